/*
 * Carries one boolean through the suspend-lambda protocol. l builds a fresh instance whose flag is
 * taken from the value, and i calls l and then n on that instance, so invoking it returns that
 * flag.
 */
package app.gamepad.editor;

public final class FlagSuspendLambda extends v2.i implements C2.e_2 {
    public boolean flag;
    public FlagSuspendLambda(int arity, t2.d_2 completion) {
        super(arity, completion);
    }


    @Override
    public final Object n(Object result) {
        o2.a_2.e(result);
        return this.flag;
    }

    @Override
    public final t2.d_2 l(Object value, t2.d_2 completion) {
        FlagSuspendLambda lambda = new FlagSuspendLambda(2, completion);
        // A non-Boolean value throws ClassCastException, and null throws NullPointerException when
        // unboxed into the primitive field.
        lambda.flag = (Boolean)value;
        return lambda;
    }

    @Override
    public final Object i(Object value, Object completion) {
        return ((FlagSuspendLambda)this.l(value, (t2.d_2)completion)).n(o2.y_2.a);
    }
}
