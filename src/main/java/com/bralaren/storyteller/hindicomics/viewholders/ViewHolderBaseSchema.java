/*
 * Holds the public data that a view holder is bound from: identity, display text, several target
 * URIs, click handling, menu entries and validation flags. By default an entry is enabled, valid,
 * shows no error, has a white background and has viewId -1.
 */
package com.bralaren.storyteller.hindicomics.viewholders;

import android.graphics.Color;
import android.net.Uri;

import com.bralaren.storyteller.hindicomics.framework.OnItemClickListener;

import java.util.List;

public class ViewHolderBaseSchema {
    public String id;
    public String type;
    public int viewId = -1;
    public String title;
    public String value;
    public Uri jsonUri;
    public Uri editUri;
    public Uri webUri;
    public Uri clickUri;
    public OnItemClickListener clickListener;
    public ViewHolderBase.UserActions userAction = ViewHolderBase.UserActions.NONE;
    public boolean isDisabled = false;
    public boolean isValid = true;
    public boolean showError = false;
    public String pageType;
    public int backgroundColor = Color.WHITE;
    public List<ViewHolderMenuSchema> menuItems;
    public boolean hasSettingsMenu = false;
    public Object backingData;



    public boolean validate() {
        return true;
    }

    public void setError() {
        // showError reflects isValid only as it stands at this call, and validate() here always
        // returns true without touching isValid.
        showError = (isValid == false);
    }

    public void clearError() {
        showError = false;
    }
}
