package fever;

/**
 * postValue is final here, while setValue stays overridable. Both just call ValueHolder.
 */
public class ForwardingHolder extends ValueHolder {
    @Override
    public final void postValue(Object v) {
        super.postValue(v);
    }

    @Override
    public void setValue(Object v) {
        super.setValue(v);
    }

    public ForwardingHolder() {
    }

    public ForwardingHolder(Object v) {
        super(v);
    }
}
