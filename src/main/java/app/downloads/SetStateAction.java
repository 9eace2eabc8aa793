/*
 * Zero-argument action that writes a fixed value into one state holder, chosen by index. Indexes
 * 0, 6 and 8 write false; 1, 4, 5, 7 and 9 write true; 2 and 3 hand true or false to k7.b_2.f; any
 * other index, such as 10 or -1, writes false. Every call performs the write and returns j6.u.a.
 */
package app.downloads;

public final class SetStateAction extends x6.k_2 implements w6.a_2 {
    public final int index;
    public final V.Y_2 state;

    public SetStateAction(int index, V.Y_2 state) {
        super(0);
        this.index = index;
        this.state = state;
    }

    @Override // w6.a_2
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return j6.u.a;
            case 1:
                Boolean bool = Boolean.TRUE;
                this.state.setValue(bool);
                return j6.u.a;
            // Only cases 2 and 3 go through k7.b_2.f instead of setValue.
            case 2:
                k7.b_2.f(this.state, true);
                return j6.u.a;
            case 3:
                k7.b_2.f(this.state, false);
                return j6.u.a;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return j6.u.a;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return j6.u.a;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return j6.u.a;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return j6.u.a;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return j6.u.a;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return j6.u.a;
            default:
                this.state.setValue(Boolean.FALSE);
                return j6.u.a;
        }
    }
}
