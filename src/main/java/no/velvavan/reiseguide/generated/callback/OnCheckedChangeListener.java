/*
 * Forwards each CompoundButton checked change to a Listener, tagged with the source id fixed at
 * construction, so one listener can tell several buttons apart.
 */
package no.velvavan.reiseguide.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton callbackArg0, boolean callbackArg1) {
        // The id goes first; the button and its new checked state pass through unchanged.
        mListener._internalCallbackOnCheckedChanged(mSourceId, callbackArg0, callbackArg1);
    }

    public interface Listener {

        void _internalCallbackOnCheckedChanged(int sourceId,  android.widget.CompoundButton callbackArg0, boolean callbackArg1);
    }
}
