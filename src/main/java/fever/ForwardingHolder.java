package fever;

import androidx.lifecycle.LiveData;

/**
 * postValue is final here, while setValue stays overridable. Both just call LiveData.
 */
public class ForwardingHolder extends LiveData {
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
