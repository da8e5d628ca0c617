/*
 * Adapts a View click to the nested Listener and passes along the sourceId given at construction,
 * so a single Listener can route clicks from many views by id.
 */
package com.alrebex.cardmanagement.app.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @java.lang.Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(
            this.mSourceId , callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
