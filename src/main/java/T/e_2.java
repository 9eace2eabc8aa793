package T;

/** The rows' remembered click handlers: each runs the handler that it wraps. */
public class e_2 extends x6.k_2 implements w6.a_2 {
    public final w6.a_2 handler;

    public e_2(w6.a_2 handler, int kind) {
        // Arity 0. kind is accepted only to match the callers' constructor shape.
        super(0);
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        // The handler's own result is dropped, and the caller always gets j6.u.a.
        handler.invoke();
        return j6.u.a;
    }
}
