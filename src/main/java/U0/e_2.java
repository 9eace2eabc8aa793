package U0;

import androidx.navigation.NavGraphBuilder;

import app.downloads.FolderComposablesKt;

/** Merged lambdas of the app; kind 9 builds the file browser's navigation graph ("local", "local?uri={uri}"). */
public final class e_2 extends x6.k_2 implements w6.c_2 {
    public final Object target;
    public final int kind;

    public e_2(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        FolderComposablesKt.FolderDestinations((NavGraphBuilder) receiver, (z3.s_2) target);
        return j6.u.a;
    }
}
