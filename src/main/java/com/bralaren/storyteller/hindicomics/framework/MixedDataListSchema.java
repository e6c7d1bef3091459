/*
 * Holds one screen's mixed list of items, each cast to ViewHolderBaseSchema and matched by its id
 * or type string. The lookups return null or an empty list when dataList is null. The validation
 * and error methods instead walk dataList directly, set each item's showError flag and then call
 * the item's own setError or clearError, so they expect dataList to be set. Every element must be
 * a ViewHolderBaseSchema or the cast fails.
 */
package com.bralaren.storyteller.hindicomics.framework;

import com.bralaren.storyteller.hindicomics.viewholders.ViewHolderBaseSchema;

import java.util.ArrayList;
import java.util.List;

public class MixedDataListSchema {

    public String title;

    public String id;
    public String type;
    public List<Object> dataList;


    public String clickUri;

    public Object backingData;

    /**
     * Returns the first item whose non-null id equals holderId; a null holderId never matches.
     */
    public Object getItemValueWithHolderId(String holderId)
    {
        if(dataList == null)
            return null;
        for(Object objData : dataList)
        {
            ViewHolderBaseSchema data = (ViewHolderBaseSchema) objData;
            if (data.id != null && data.id.equals(holderId)) {
                return data;
            }
        }
        return null;
    }

    /**
     * Each item's type must be non-null here, since equals is called on it.
     */
    public int getCountOfType(String holderType)
    {
        int count = 0;
        if(dataList == null)
            return 0;
        for(Object objData : dataList)
        {
            ViewHolderBaseSchema data = (ViewHolderBaseSchema) objData;
            if (data.type.equals(holderType)) {
                count ++;
            }
        }
        return count;
    }

    public List<ViewHolderBaseSchema> getItemsOfType(String typeName)
    {
        List<ViewHolderBaseSchema> itemList = new ArrayList<>();
        if(dataList == null)
            return itemList;
        for(Object objData : dataList)
        {
            ViewHolderBaseSchema data = (ViewHolderBaseSchema) objData;
            if(data.type.equals(typeName))
            {
                itemList.add(data);
            }
        }
        return itemList;
    }

    /**
     * First match only; use getItemsOfType for all matches.
     */
    public ViewHolderBaseSchema getItemOfType(String typeName)
    {
        if(dataList == null)
            return null;
        for(Object objData : dataList)
        {
            ViewHolderBaseSchema data = (ViewHolderBaseSchema) objData;
            if(data.type.equals(typeName))
            {
                return data;
            }
        }
        return null;
    }

    /**
     * An item fails when validate() returns false, in which case isValid is not checked, or when
     * isValid is false. The loop does not stop at the first failure, so every bad item gets its
     * error shown.
     */
    public boolean validateList()
    {
        boolean isListValidated = true;
        for(Object objData : dataList)
        {
            ViewHolderBaseSchema data = (ViewHolderBaseSchema) objData;
            if(!(data.validate() && data.isValid))
            {
                data.showError = true;
                data.setError();
                isListValidated = false;
            }
        }
        return isListValidated;
    }

    public void setError() {
        for(Object objData : dataList)
        {
            ViewHolderBaseSchema data = (ViewHolderBaseSchema) objData;
            // Unlike validateList, this does not call validate(); it only mirrors the current
            // isValid flag into showError.
            data.showError = !data.isValid;
            data.setError();
        }
    }

    public void clearError() {
        for(Object objData : dataList)
        {
            ViewHolderBaseSchema data = (ViewHolderBaseSchema) objData;
            data.showError = false;
            data.clearError();
        }
    }
}
