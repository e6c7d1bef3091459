/*
 * Plain data for one menu entry: its id, title, click target and user action.
 */
package com.bralaren.storyteller.hindicomics.viewholders;

import android.net.Uri;

public class ViewHolderMenuSchema {
    public int id;
    public String title;
    public Uri clickUri;
    public ViewHolderBase.UserActions action;
}
