package com.bralaren.storyteller.hindicomics.viewholders;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralaren.storyteller.baselibrary.framework.OnItemChangedListener;
import com.bralaren.storyteller.baselibrary.util.ImageLoader;
import com.bralaren.storyteller.baselibrary.util.Utils;
import com.bralaren.storyteller.hindicomics.framework.OnItemClickListener;
import com.bralaren.storyteller.hindicomics.util.NavigationHelper;

/**
 * View holder class for a list item.
 */
public abstract class ViewHolderBase extends RecyclerView.ViewHolder implements View.OnClickListener, PopupMenu.OnMenuItemClickListener,IViewHolder{
    protected Context mContext;
    protected OnItemClickListener mItemClickListener;
    protected OnItemChangedListener mItemChangedListener;
    protected View mViewRoot;
    protected boolean mIsSelected = false;

    protected ImageLoader mImageLoader;

    // An Image view which checks if the data has edit uri.
    public ImageView mEditButton;

    public ViewHolderBase(Context context, View view) {
        super(view);
        mContext = context;
        mViewRoot = view;
        mImageLoader = new ImageLoader(context);

        itemView.setOnClickListener(this);
    }

    /**
     * Default implementation for bind.
     */
    public void onBind (Context context, int position, Object data) {
        ViewHolderBaseSchema holderData = (ViewHolderBaseSchema) data;
        // Hook for edit button.
        if(mEditButton != null) {
            addEditButtonSupport(holderData);
        }
        mViewRoot.setTag(holderData);
    }

    /**
     * Function to check if the holder data has the edit uri set.
     * If yes, makes the edit icon visible.
     * @param holderData Representing the data for the view holder.
     */
    private void addEditButtonSupport(ViewHolderBaseSchema holderData) {
        if(holderData.editUri != null) {
            // Make the edit button visible, add a click listener and make this data
            // associated with the button tag.
            mEditButton.setVisibility(View.VISIBLE);
            mEditButton.setTag(holderData);
            mEditButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewHolderBaseSchema viewData = (ViewHolderBaseSchema) v.getTag();
                    if(viewData.editUri != null) {
                        NavigationHelper.navigateToUri(mContext, viewData.editUri);
                    }
                }
            });
        } else {
            // Make the edit button gone for this item.
            mEditButton.setVisibility(View.GONE);
        }
    }


    public void setSelected(boolean status) {
        mIsSelected = status;
    }

    /**
     * Function overriding to update the onitemclicklistener for the view holder.
     * @param itemClickListener .
     */
    @Override
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * Function overriding to update the onItemChangeListener for the view holder.
     * @param itemChangedListener
     */
    @Override
    public void setOnItemChangedListener(OnItemChangedListener itemChangedListener) {
        mItemChangedListener = itemChangedListener;
    }

    public void onChanged() {
        ViewHolderBaseSchema holderData = (ViewHolderBaseSchema) itemView.getTag();

        if (mItemChangedListener != null) {
            mItemChangedListener.onItemChanged(itemView, getPosition(), holderData);
        }
    }

    public void onClick(View v) {
        ViewHolderBaseSchema holderData = (ViewHolderBaseSchema) itemView.getTag();

        // Get the data.

        if (holderData != null && !holderData.isDisabled) {
            if(holderData != null && (holderData.jsonUri != null || holderData.webUri != null) && holderData.pageType != null) {
                NavigationHelper.navigateWithJson(holderData.pageType, holderData.jsonUri,  holderData.webUri, mContext);
            }

            // Pass the information to the listener base.
            if (mItemClickListener != null) {
                UserActions action = (holderData.userAction != UserActions.NONE) ? holderData.userAction : UserActions.CLICK;
                mItemClickListener.onItemClick(itemView, getPosition(), holderData, action);
            }

            // if the data has a click uri, navigate to the click).
            if (holderData != null && holderData.clickUri != null) {
                NavigationHelper.navigateToUri(mContext, holderData.clickUri);
            }

            // Resolve the action for an associated click listener; it is not invoked here.
            if (holderData != null && holderData.clickListener != null) {
                UserActions action = UserActions.CLICK;
                if (holderData.userAction != UserActions.NONE) {
                    action = holderData.userAction;
                }
            }

            // If the data has settings menu support, show the menu popup.
            if (holderData != null && holderData.hasSettingsMenu && holderData.clickUri == null && holderData.clickListener == null) {
                // Create the menu popup.
                PopupMenu popupMenu = createPopUpMenu(v, this);
                popupMenu.show();
            }
        }
    }


    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder)
    {
    }


    /**
     * Callback function for the menu with complete user actions.
     * @param item
     * @return
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        ViewHolderBaseSchema holderData = (ViewHolderBaseSchema) itemView.getTag();

        UserActions action = UserActions.NONE;

        ViewHolderMenuSchema foundItem = null;

        // Get the item to see if this was handled or not.
        for (ViewHolderMenuSchema menuItem : holderData.menuItems) {
            if (item.getItemId() == menuItem.id) {
                // Update the action to the item.
                action = menuItem.action;
                foundItem = menuItem;
                break;
            }
        }

        // Check if a action and click uri is present or not.
        if (foundItem != null && foundItem.clickUri != null) {
            // Navigate to the click uri.
            NavigationHelper.navigateToUri(mContext, foundItem.clickUri);
        } else if (mItemClickListener != null && action != UserActions.NONE) {
            int pos = this.getLayoutPosition();

            // Callback to the item click listener.
            mItemClickListener.onItemClick(itemView, pos, holderData, action);
        }
        return true;
    }

    public PopupMenu createPopUpMenu(View v, ViewHolderBase holder) {
        PopupMenu popup = new PopupMenu(mContext, v);
        Menu popupMenu = popup.getMenu();

        // The given holder handles the menu item clicks.
        popup.setOnMenuItemClickListener(holder);

        ViewHolderBaseSchema holderData = (ViewHolderBaseSchema) v.getTag();

        if(holderData != null && holderData.menuItems != null && holderData.menuItems.size() >= 1) {
            for (ViewHolderMenuSchema menuItem : holderData.menuItems) {
                popupMenu.add(0, menuItem.id, 0, menuItem.title);
            }
        }
        return popup;
    }

    public enum UserActions {
        NONE,

        CLICK,
        CHANGED,

        CHECK,
        UNCHECK,
        ACCEPT,
        REJECT,
        ADD_MEMBER,
        ADD_ROLE,
        ADD_ADMIN,
        REMOVE,
        EDIT,
        REMOVE_ROLE,
        GRANT_HEAD,
        REVOKE_HEAD,
        GRANT,
        REVOKE,
        GRANT_ROLE,
        REVOKE_ROLE,
        MAKE_TEACHER,
        REMOVE_TEACHER,
        VIEW,
        VIEW_ROLE,
        TAKE_PHOTO,
        REMOVE_PHOTO,
        PICK_PHOTO,
        LIKE,
        DOWNLOAD,
        RESEND,
        SEND_SMS,
        UPDATE_ENQUIRY_INTEREST,
        ADD_ENQUIRY_FOLLOWUP,
        MARK_CONVERTED,
        MARK_REJECTED,

        // Task types.
        MARK_INPROGRESS,
        MARK_DONE,

        REVIEW_SAVED,

        ADD_TOPIC_NOTE
    }

    public static void setTextOrHideIfNullEmpty(TextView view, String text) {
        if(Utils.isNullOrEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
