/*
 * Immutable instruction for a progress dialog. The three-argument form carries title and message
 * resource ids with a show flag, and the empty form carries null ids with show false.
 */
package com.alrebex.cardmanagement.app.dto;

public class ProgressDialogMessage {
    private final Integer titleId;
    private final Integer messageId;
    private final boolean show;

    /**
     * Passing a null Boolean for show throws NullPointerException when it is unboxed.
     */
    public ProgressDialogMessage(int titleId, int messageId, Boolean show) {
        this.titleId = titleId;
        this.messageId = messageId;
        this.show = show;
    }

    public ProgressDialogMessage() {
        titleId = null;
        messageId = null;
        this.show = false;
    }

    public Integer getTitleId() {
        return titleId;
    }

    public Integer getMessageId() {
        return messageId;
    }

    public boolean isShow() {
        return show;
    }
}
