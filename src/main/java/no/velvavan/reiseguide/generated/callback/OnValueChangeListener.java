/*
 * Forwards each float value change from the prelude OnValueChangeListener to a Listener, adding
 * the source id fixed at construction so one listener can tell sources apart.
 */
package no.velvavan.reiseguide.generated.callback;

public final class OnValueChangeListener implements no.velvavan.reiseguide.system.prelude.OnValueChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnValueChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onValueChanged(float callbackArg0) {
        mListener._internalCallbackOnValueChanged(mSourceId, callbackArg0);
    }

    public interface Listener {

        void _internalCallbackOnValueChanged(int sourceId,  float callbackArg0);
    }
}
