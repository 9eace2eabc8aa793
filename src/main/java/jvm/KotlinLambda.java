package jvm;

/** kotlin.jvm.internal.Lambda under the name that the app files use. */
public abstract class KotlinLambda extends kotlin.jvm.internal.Lambda<Object> {
    public KotlinLambda(int arity) {
        super(arity);
    }
}
