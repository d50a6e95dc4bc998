/*
 * Forwards each RatingBar rating change to a Listener, tagged with the source id fixed at
 * construction, so one listener can tell several bars apart.
 */
package no.velvavan.reiseguide.generated.callback;

public final class OnRatingBarChangeListener implements android.widget.RatingBar.OnRatingBarChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnRatingBarChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRatingChanged(android.widget.RatingBar callbackArg0, float callbackArg1, boolean callbackArg2) {
        // The float is the new rating; the boolean is Android's fromUser flag, true only for
        // changes the user made.
        mListener._internalCallbackOnRatingChanged(mSourceId, callbackArg0, callbackArg1, callbackArg2);
    }

    public interface Listener {

        void _internalCallbackOnRatingChanged(int sourceId,  android.widget.RatingBar callbackArg0, float callbackArg1, boolean callbackArg2);
    }
}
