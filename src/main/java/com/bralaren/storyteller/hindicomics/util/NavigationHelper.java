/*
 * Builds and reads the app's internal navigation URIs and starts activities from them. Most
 * builders start from the shared BASE_PATH, append a fixed action segment, then append the
 * caller's values as further path segments in a set order, so a value's position decides how it is
 * read back. The readers getAction through getCustomPath4 map path indexes 0 to 8 back to values,
 * and the param helpers add and read query parameters. navigateWithJson, navigateToIntentUri and
 * navigateToActivity turn a type string or a URI into an Intent and start it on the given Context.
 * Every method is static and the class keeps no mutable state, so builders return new Uri objects
 * and leave BASE_PATH unchanged.
 */
package com.bralaren.storyteller.hindicomics.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.bralaren.storyteller.hindicomics.activities.GridListPage.GridListPageActivity;
import com.bralaren.storyteller.hindicomics.activities.ImageSliderView.ImageSliderViewActivity;
import com.bralaren.storyteller.hindicomics.activities.LinearListPage.LinearListPageActivity;

import java.util.Date;
import java.util.List;

public class NavigationHelper {
    /**
     * Every builder calls buildUpon on this constant and gets a fresh builder, and Uri objects are
     * immutable, so appending segments never changes the shared base. The base has an authority
     * and no path of its own, so getPathSegments on a built URI starts with the first appended
     * segment. That is why getAction reads index 0.
     */
    public final static Uri BASE_PATH = Uri.parse("app://navigation.example");

    /**
     * The target is chosen from navType by an exact, case-sensitive match, and navType must be
     * non-null because equals is called on it. A type that matches none of the four branches
     * starts nothing and returns silently. For the three in-app pages, navJson becomes the intent
     * data and navType is stored as the intent's MIME type, so the receiving activity reads both
     * back from getData and getType. navUrl is ignored in those branches.
     */
    public static void navigateWithJson(String navType, Uri navJson, Uri navUrl, Context context) {
        if(navType.equals("ImageSliderPage")) {
            Intent intent = new Intent(context, ImageSliderViewActivity.class);
            if(intent!=null) {
                intent.setDataAndType(navJson, navType);
                context.startActivity(intent);
            }
        }
        else if(navType.equals("StoryGridListPage")) {
            Intent intent = new Intent(context, GridListPageActivity.class);
            if(intent!=null) {
                intent.setDataAndType(navJson, navType);
                context.startActivity(intent);
            }
        }
        else if(navType.equals("StoryListPage") || navType.equals("StoryViewPage")) {
            Intent intent = new Intent(context, LinearListPageActivity.class);
            if(intent!=null) {
                intent.setDataAndType(navJson, navType);
                context.startActivity(intent);
            }
        }
        else if(navType.equals("WebUrl")) {
            // Only this branch uses navUrl, and navJson and navType are not passed on. ACTION_VIEW
            // lets the system pick whichever app handles the URL's scheme.
            Intent intent = new Intent(Intent.ACTION_VIEW).setData(navUrl);
            if(intent!=null) {
                context.startActivity(intent);
            }
        }
    }

    /**
     * Yields the base plus two segments, so getAction returns "command" and getCtxType returns
     * cmd. appendPath encodes each segment, so a "/" inside cmd stays part of one segment instead
     * of adding a path level.
     */
    public static Uri getCommandUri(String cmd) {
        Uri uri = BASE_PATH.buildUpon().appendPath("command").build();
        uri = uri.buildUpon().appendPath(cmd).build();

        return uri;
    }

    /**
     * hasDelete is a boxed Boolean that the if unboxes, so it must not be null. Example: ("story",
     * "7", true, "pages", "page", "3") gives the path editobject/story/7 with the query
     * hasDelete=true, propName=pages, itemType=page, itemId=3. Readers look these up by key
     * through getParamValue or getBooleanParamValue, so their order does not matter.
     */
    public static Uri getListItemEditActivityUri(String objectType, String objectId, Boolean hasDelete, String propName, String itemType, String itemId) {
        Uri itemEditActivityUri = BASE_PATH.buildUpon().appendPath("editobject").build();
        // objectType and objectId land at indexes 1 and 2, where getCtxType and getCtxId read them
        // back.
        itemEditActivityUri = itemEditActivityUri.buildUpon().appendPath(objectType).build().buildUpon().appendPath(objectId).build();

        // The flag is always written, as the string "true" or "false", so getBooleanParamValue on
        // this URI never falls back to its default.
        if(hasDelete)
            itemEditActivityUri = addParam(itemEditActivityUri,"hasDelete","true");
        else
            itemEditActivityUri = addParam(itemEditActivityUri, "hasDelete", "false");

        itemEditActivityUri = addParam(itemEditActivityUri, "propName", propName);
        itemEditActivityUri = addParam(itemEditActivityUri, "itemType", itemType);
        itemEditActivityUri = addParam(itemEditActivityUri, "itemId", itemId);

        return itemEditActivityUri;
    }

    /**
     * Uses the same editobject layout and always-present hasDelete flag as
     * getListItemEditActivityUri, but carries a list of property names instead of a single item.
     */
    public static Uri getItemEditActivityUri(String objectType, String objectId, Boolean hasDelete, List<String> propList) {
        Uri itemEditActivityUri = BASE_PATH.buildUpon().appendPath("editobject").build();

        itemEditActivityUri = itemEditActivityUri.buildUpon().appendPath(objectType).build().buildUpon().appendPath(objectId).build();

        if(hasDelete)
            itemEditActivityUri = addParam(itemEditActivityUri,"hasDelete","true");
        else
            itemEditActivityUri = addParam(itemEditActivityUri, "hasDelete", "false");

        // A null list leaves propList out entirely, while an empty list still adds the key with an
        // empty value. Example: ["title", "cover"] is joined into the single query value
        // "title,cover", so a reader must split it on commas. A property name that itself contains
        // a comma cannot be told apart after the join.
        if(propList != null) {
            String prop = TextUtils.join(",", propList);
            itemEditActivityUri = addParam(itemEditActivityUri,"propList",prop);
        }

        return itemEditActivityUri;
    }

    public static Uri getSearchUri() {
        Uri uri = BASE_PATH.buildUpon().appendPath("search").build();

        return uri;
    }

    /**
     * The String parameter named context is a path value, not an Android Context.
     */
    public static Uri getNotificationsUri(String context, String profileId) {
        Uri uri = BASE_PATH.buildUpon().appendPath("notifications").build();
        uri = uri.buildUpon().appendPath(context).build();
        uri = uri.buildUpon().appendPath(profileId).build();

        return uri;
    }

    /**
     * Both parents builders end in the literal "get" at index 5, so getCustomPath1 returns "get"
     * and the four caller values sit at indexes 1 to 4.
     */
    public static Uri getClassParentsUri(String contextType, String contextId, String section, String classId) {
        Uri uri = BASE_PATH.buildUpon().appendPath("parents").build();
        uri = uri.buildUpon().appendPath(contextType).build();
        uri = uri.buildUpon().appendPath(contextId).build();
        uri = uri.buildUpon().appendPath(section).build();
        uri = uri.buildUpon().appendPath(classId).build();
        uri = uri.buildUpon().appendPath("get").build();

        return uri;
    }

    public static Uri getKidParentsUri(String contextType, String contextId, String eduProgram, String studentId) {
        Uri uri = BASE_PATH.buildUpon().appendPath("parents").build();
        uri = uri.buildUpon().appendPath(contextType).build();
        uri = uri.buildUpon().appendPath(contextId).build();
        uri = uri.buildUpon().appendPath(eduProgram).build();
        uri = uri.buildUpon().appendPath(studentId).build();
        uri = uri.buildUpon().appendPath("get").build();

        return uri;
    }

    /**
     * Date parts are written with String.valueOf and no padding, so month 3 and day 7 become "3"
     * and "7", not "03" and "07". The segments run contextType, contextId, eduProgram, grade,
     * year, month, day and diary at indexes 1 to 8. Diary is therefore read by getCustomPath4, the
     * last reader this class has.
     */
    public static Uri getDiaryUri(String contextType, String contextId, String eduProgram, String grade, int year, int month, int day, String diary) {
        Uri uri = BASE_PATH.buildUpon().appendPath("diary").build();
        uri = uri.buildUpon().appendPath(contextType).build();
        uri = uri.buildUpon().appendPath(contextId).build();
        uri = uri.buildUpon().appendPath(eduProgram).build();
        uri = uri.buildUpon().appendPath(grade).build();
        uri = uri.buildUpon().appendPath(String.valueOf(year)).build();
        uri = uri.buildUpon().appendPath(String.valueOf(month)).build();
        uri = uri.buildUpon().appendPath(String.valueOf(day)).build();
        uri = uri.buildUpon().appendPath(diary).build();

        return uri;
    }

    /**
     * Same layout as getDiaryUri; only the action at index 0 differs, so getAction alone tells a
     * diary from a diary entry.
     */
    public static Uri getDiaryEntryUri(String contextType, String contextId, String eduProgram, String grade, int year, int month, int day, String diary) {
        Uri uri = BASE_PATH.buildUpon().appendPath("diaryentry").build();
        uri = uri.buildUpon().appendPath(contextType).build();
        uri = uri.buildUpon().appendPath(contextId).build();
        uri = uri.buildUpon().appendPath(eduProgram).build();
        uri = uri.buildUpon().appendPath(grade).build();
        uri = uri.buildUpon().appendPath(String.valueOf(year)).build();
        uri = uri.buildUpon().appendPath(String.valueOf(month)).build();
        uri = uri.buildUpon().appendPath(String.valueOf(day)).build();
        uri = uri.buildUpon().appendPath(diary).build();

        return uri;
    }

    public static Uri getFeedCreateUri(String feedCtxType, String entityType, String feedType) {
        Uri uri = BASE_PATH.buildUpon().appendPath("feedCreate").build();
        uri = uri.buildUpon().appendPath(feedCtxType).build();
        uri = uri.buildUpon().appendPath(entityType).build();
        uri = uri.buildUpon().appendPath(feedType).build();

        return uri;
    }

    public static Uri getAnnouncementCreateUri(String contextType, String contextId, String announcementType) {
        Uri uri = BASE_PATH.buildUpon().appendPath("announcementCreate").build();
        uri = uri.buildUpon().appendPath(contextType).build();
        uri = uri.buildUpon().appendPath(contextId).build();
        uri = uri.buildUpon().appendPath(announcementType).build();

        return uri;
    }

    /**
     * Five builders start with "conversation": this one, the five-argument overload,
     * getConversationSetUri, getConversationPostUri and getKidConversationUri. They differ only in
     * how many segments follow and what those hold. A reader must use the segment count or fixed
     * literals, not getAction, to tell them apart.
     */
    public static Uri getConversationUri(String contextType, String contextId, String announcementId) {
        Uri uri = BASE_PATH.buildUpon().appendPath("conversation").build();
        uri = uri.buildUpon().appendPath(contextType).build();
        uri = uri.buildUpon().appendPath(contextId).build();
        uri = uri.buildUpon().appendPath(announcementId).build();

        return uri;
    }

    /**
     * messageCount is a long written as its decimal string, so 12 becomes "12" at index 3.
     */
    public static Uri getConversationSetUri(String conversationType, String updateType, long messageCount, String conversationSet) {
        Uri uri = BASE_PATH.buildUpon().appendPath("conversation").build();
        uri = uri.buildUpon().appendPath(conversationType).build();
        uri = uri.buildUpon().appendPath(updateType).build();
        uri = uri.buildUpon().appendPath(String.valueOf(messageCount)).build();
        uri = uri.buildUpon().appendPath(conversationSet).build();

        return uri;
    }

    public static Uri getConversationPostUri(String updateType, String messageCount) {
        Uri uri = BASE_PATH.buildUpon().appendPath("conversation").build();
        uri = uri.buildUpon().appendPath(updateType).build();
        uri = uri.buildUpon().appendPath(messageCount).build();

        return uri;
    }

    /**
     * This overload starts with "bill" while the five-argument getFeeUri starts with "fee". The
     * two produce different actions despite sharing a name.
     */
    public static Uri getFeeUri(String contextType, String contextId, String createSend) {
        Uri uri = BASE_PATH.buildUpon().appendPath("bill").build();
        uri = uri.buildUpon().appendPath(contextType).build();
        uri = uri.buildUpon().appendPath(contextId).build();
        uri = uri.buildUpon().appendPath(createSend).build();

        return uri;
    }

    /**
     * Example: ("school", "s1", "student", "k4", "create") gives fee/school/s1/student/k4/create,
     * with create at index 5 for getCustomPath1.
     */
    public static Uri getFeeUri(String contextType, String contextId, String entityType, String entityId, String create) {
        Uri completeUri = BASE_PATH.buildUpon().appendPath("fee").build();
        completeUri = completeUri.buildUpon().appendPath(contextType).build();
        completeUri = completeUri.buildUpon().appendPath(contextId).build();
        completeUri = completeUri.buildUpon().appendPath(entityType).build();
        completeUri = completeUri.buildUpon().appendPath(entityId).build();
        completeUri = completeUri.buildUpon().appendPath(create).build();

        return completeUri;
    }

    /**
     * Both getFeeEntryUri overloads start with "billentry" and differ only in length: three values
     * follow the action here, five in the other.
     */
    public static Uri getFeeEntryUri(String contextType, String contextId, String createSend) {
        Uri uri = BASE_PATH.buildUpon().appendPath("billentry").build();
        uri = uri.buildUpon().appendPath(contextType).build();
        uri = uri.buildUpon().appendPath(contextId).build();
        uri = uri.buildUpon().appendPath(createSend).build();

        return uri;
    }

    public static Uri getFeeEntryUri(String contextType, String contextId, String entityType, String entityId, String create) {
        Uri uri = BASE_PATH.buildUpon().appendPath("billentry").build();
        uri = uri.buildUpon().appendPath(contextType).build();
        uri = uri.buildUpon().appendPath(contextId).build();
        uri = uri.buildUpon().appendPath(entityType).build();
        uri = uri.buildUpon().appendPath(entityId).build();
        uri = uri.buildUpon().appendPath(create).build();

        return uri;
    }

    public static Uri getPendingFeedsUri(String installationId, String seen) {
        Uri uri = BASE_PATH.buildUpon().appendPath("pendingFeeds").build();
        uri = uri.buildUpon().appendPath(installationId).build();
        uri = uri.buildUpon().appendPath(seen).build();

        return uri;
    }

    /**
     * Despite the verb in its name, it only builds a URI; it starts no update itself.
     */
    public static Uri updateFeedImageUri(String updateType, String feedId) {
        Uri uri = BASE_PATH.buildUpon().appendPath("feedImage").build();
        uri = uri.buildUpon().appendPath(updateType).build();
        uri = uri.buildUpon().appendPath(feedId).build();

        return uri;
    }

    /**
     * Month comes before year in this path, the reverse of getDiaryUri, and both are strings here
     * rather than ints.
     */
    public static Uri getAttendanceUri(String contextType, String contextId, String eduProgram, String grade, String month, String year) {
        Uri uri = BASE_PATH.buildUpon().appendPath("attendance").build();
        uri = uri.buildUpon().appendPath(contextType).build();
        uri = uri.buildUpon().appendPath(contextId).build();
        uri = uri.buildUpon().appendPath(eduProgram).build();
        uri = uri.buildUpon().appendPath(grade).build();
        uri = uri.buildUpon().appendPath(month).build();
        uri = uri.buildUpon().appendPath(year).build();

        return uri;
    }

    /**
     * Adds day as an extra segment after the six-argument layout, at index 7 for getCustomPath3.
     */
    public static Uri getAttendanceUri(String contextType, String contextId, String eduProgram, String grade, String month, String year, String day) {
        Uri uri = BASE_PATH.buildUpon().appendPath("attendance").build();
        uri = uri.buildUpon().appendPath(contextType).build();
        uri = uri.buildUpon().appendPath(contextId).build();
        uri = uri.buildUpon().appendPath(eduProgram).build();
        uri = uri.buildUpon().appendPath(grade).build();
        uri = uri.buildUpon().appendPath(month).build();
        uri = uri.buildUpon().appendPath(year).build();
        uri = uri.buildUpon().appendPath(day).build();

        return uri;
    }

    public static Uri getConversationUri(String contextType, String contextId, String contextType1, String contextId1, String announceId) {
        Uri uri = BASE_PATH.buildUpon().appendPath("conversation").build();
        uri = uri.buildUpon().appendPath(contextType).build();
        uri = uri.buildUpon().appendPath(contextId).build();
        uri = uri.buildUpon().appendPath(contextType1).build();
        uri = uri.buildUpon().appendPath(contextId1).build();
        uri = uri.buildUpon().appendPath(announceId).build();

        return uri;
    }

    /**
     * The literal "kidConversation" sits at index 5 and kidId at index 6, so getCustomPath1
     * returns the literal and getCustomPath2 returns the id.
     */
    public static Uri getKidConversationUri(String school, String entityType, String class1, String class2, String kidId) {
        Uri uri = BASE_PATH.buildUpon().appendPath("conversation").build();
        uri = uri.buildUpon().appendPath(school).build();
        uri = uri.buildUpon().appendPath(entityType).build();
        uri = uri.buildUpon().appendPath(class1).build();
        uri = uri.buildUpon().appendPath(class2).build();
        uri = uri.buildUpon().appendPath("kidConversation").build();
        uri = uri.buildUpon().appendPath(kidId).build();

        return uri;
    }

    /**
     * classId comes before section here, while getClassParentsUri puts section before classId.
     * Callers must keep each builder's own order.
     */
    public static Uri getFeedViewUri(String school, String classCtx, String classId, String section, String feedId) {
        Uri uri = BASE_PATH.buildUpon().appendPath("feedview").build();
        uri = uri.buildUpon().appendPath(school).build();
        uri = uri.buildUpon().appendPath(classCtx).build();
        uri = uri.buildUpon().appendPath(classId).build();
        uri = uri.buildUpon().appendPath(section).build();
        uri = uri.buildUpon().appendPath(feedId).build();

        return uri;
    }

    /**
     * Passes a null viewType, which the five-argument form treats as "omit", so the result has
     * exactly five segments.
     */
    public static Uri getPublicViewUri(String contextType, String contextId, String profileType, String profileId) {
        Uri uri = getPublicViewUri(contextType,contextId,profileType,profileId,null);
        return uri;
    }

    public static Uri getPublicViewUri(String contextType, String contextId, String profileType, String profileId, String viewType) {
        Uri uri = BASE_PATH.buildUpon().appendPath("publicview").build();
        uri = uri.buildUpon().appendPath(contextType).build();
        uri = uri.buildUpon().appendPath(contextId).build();
        uri = uri.buildUpon().appendPath(profileType).build();
        uri = uri.buildUpon().appendPath(profileId).build();
        // The optional view type only adds a sixth segment. When it is absent, getCustomPath1 on
        // the result returns null rather than an empty string.
        if(viewType != null)
            uri = uri.buildUpon().appendPath(viewType).build();

        return uri;
    }

    /**
     * Uses the same null-means-omit delegation as getPublicViewUri, with profile as the action.
     */
    public static Uri getProfileUri(String contextType, String contextId, String profileType, String profileId) {
        Uri uri = getProfileUri(contextType,contextId,profileType,profileId,null);
        return uri;
    }

    public static Uri getProfileUri(String contextType, String contextId, String profileType, String profileId, String viewType) {
        Uri uri = BASE_PATH.buildUpon().appendPath("profile").build();
        uri = uri.buildUpon().appendPath(contextType).build();
        uri = uri.buildUpon().appendPath(contextId).build();
        uri = uri.buildUpon().appendPath(profileType).build();
        uri = uri.buildUpon().appendPath(profileId).build();
        if(viewType != null)
            uri = uri.buildUpon().appendPath(viewType).build();

        return uri;
    }

    /**
     * The literal "student" fills index 1, so kidId and guardianProfileId sit at indexes 2 and 3.
     */
    public static Uri getInviteGuardianUri(String kidId, String guardianProfileId) {
        Uri uri = BASE_PATH.buildUpon().appendPath("invite").build();
        uri = uri.buildUpon().appendPath("student").build();
        uri = uri.buildUpon().appendPath(kidId).build();
        uri = uri.buildUpon().appendPath(guardianProfileId).build();

        return uri;
    }

    /**
     * The literal "sendsms" sits at index 2, the slot that most paths use for a context id.
     */
    public static Uri getSendSmsForFeedUri(String feedId) {
        Uri uri = BASE_PATH.buildUpon().appendPath("feed").build();
        uri = uri.buildUpon().appendPath(feedId).build();
        uri = uri.buildUpon().appendPath("sendsms").build();

        return uri;
    }

    /**
     * Delegates with a null viewType. The V2 pair below differs from this pair only in its first
     * segment, so the same arguments give URIs with different actions.
     */
    public static Uri getDashboardUri(String contextType, String contextId, String profileType, String profileId) {
        Uri uri = getDashboardUri(contextType,contextId,profileType,profileId,null);
        return uri;
    }
    public static Uri getDashboardUriV2(String contextType, String contextId, String profileType, String profileId) {
        Uri uri = getDashboardUriV2(contextType,contextId,profileType,profileId,null);
        return uri;
    }

    public static Uri getDashboardUri(String contextType, String contextId, String profileType, String profileId, String viewType) {
        Uri uri = BASE_PATH.buildUpon().appendPath("dashboard").build();
        uri = uri.buildUpon().appendPath(contextType).build();
        uri = uri.buildUpon().appendPath(contextId).build();
        uri = uri.buildUpon().appendPath(profileType).build();
        uri = uri.buildUpon().appendPath(profileId).build();
        if(viewType != null)
            uri = uri.buildUpon().appendPath(viewType).build();

        return uri;
    }

    public static Uri getDashboardUriV2(String contextType, String contextId, String profileType, String profileId, String viewType) {
        Uri uri = BASE_PATH.buildUpon().appendPath("dashboardV2").build();
        uri = uri.buildUpon().appendPath(contextType).build();
        uri = uri.buildUpon().appendPath(contextId).build();
        uri = uri.buildUpon().appendPath(profileType).build();
        uri = uri.buildUpon().appendPath(profileId).build();
        if(viewType != null)
            uri = uri.buildUpon().appendPath(viewType).build();

        return uri;
    }

    /**
     * Uses the same null-means-omit delegation as getProfileUri, with options as the action.
     */
    public static Uri getOptionsUri(String contextType, String contextId, String profileType, String profileId) {
        Uri uri = getOptionsUri(contextType,contextId,profileType,profileId,null);
        return uri;
    }

    public static Uri getOptionsUri(String contextType, String contextId, String profileType, String profileId, String viewType) {
        Uri uri = BASE_PATH.buildUpon().appendPath("options").build();
        uri = uri.buildUpon().appendPath(contextType).build();
        uri = uri.buildUpon().appendPath(contextId).build();
        uri = uri.buildUpon().appendPath(profileType).build();
        uri = uri.buildUpon().appendPath(profileId).build();
        if(viewType != null)
            uri = uri.buildUpon().appendPath(viewType).build();

        return uri;
    }

    /**
     * Here action is the caller's own first segment rather than a fixed literal, so getAction
     * returns whatever the caller passed.
     */
    public static Uri getContentUri(String action, String contextType, String contextId, String profileType, String profileId) {
        return getContentUri(action,contextType,contextId,profileType,profileId,null);
    }

    /**
     * The caller's action becomes segment 0 and customPath1 becomes segment 5, matching the
     * indexes that getAction and getCustomPath1 read.
     */
    public static Uri getContentUri(String action, String contextType, String contextId, String profileType, String profileId, String customPath1) {
        Uri uri = BASE_PATH.buildUpon().appendPath(action).build();
        uri = uri.buildUpon().appendPath(contextType).build();
        uri = uri.buildUpon().appendPath(contextId).build();
        uri = uri.buildUpon().appendPath(profileType).build();
        uri = uri.buildUpon().appendPath(profileId).build();
        uri = uri.buildUpon().appendPath(customPath1).build();

        return uri;
    }

    public static Uri getCreateUri(String contextType, String contextId, String profileType, String profileId, String createType) {
        Uri uri = BASE_PATH.buildUpon().appendPath("create").build();
        uri = uri.buildUpon().appendPath(contextType).build();
        uri = uri.buildUpon().appendPath(contextId).build();
        uri = uri.buildUpon().appendPath(profileType).build();
        uri = uri.buildUpon().appendPath(profileId).build();
        uri = uri.buildUpon().appendPath(createType).build();

        return uri;
    }

    /**
     * This form has five segments; the five-argument overload adds addType at index 5.
     */
    public static Uri getAddUri(String contextType, String contextId, String profileType, String profileId) {
        Uri uri = BASE_PATH.buildUpon().appendPath("add").build();
        uri = uri.buildUpon().appendPath(contextType).build();
        uri = uri.buildUpon().appendPath(contextId).build();
        uri = uri.buildUpon().appendPath(profileType).build();
        uri = uri.buildUpon().appendPath(profileId).build();

        return uri;
    }

    public static Uri getAddUri(String contextType, String contextId, String profileType, String profileId, String addType) {
        Uri uri = BASE_PATH.buildUpon().appendPath("add").build();
        uri = uri.buildUpon().appendPath(contextType).build();
        uri = uri.buildUpon().appendPath(contextId).build();
        uri = uri.buildUpon().appendPath(profileType).build();
        uri = uri.buildUpon().appendPath(profileId).build();
        uri = uri.buildUpon().appendPath(addType).build();

        return uri;
    }

    /**
     * Defaults toManage to the literal "user", so this call equals the five-argument form with
     * "user" at index 5.
     */
    public static Uri getManageUri(String contextType, String contextId, String profileType, String profileId) {
        Uri uri = getManageUri(contextType, contextId, profileType, profileId,"user");
        return uri;
    }

    public static Uri getManageUri(String contextType, String contextId, String profileType, String profileId, String toManage) {
        Uri uri = BASE_PATH.buildUpon().appendPath("manage").build();
        uri = uri.buildUpon().appendPath(contextType).build();
        uri = uri.buildUpon().appendPath(contextId).build();
        uri = uri.buildUpon().appendPath(profileType).build();
        uri = uri.buildUpon().appendPath(profileId).build();
        uri = uri.buildUpon().appendPath(toManage).build();

        return uri;
    }

    public static Uri getDeleteUri(String contextType, String contextId, String profileType, String profileId) {
        Uri uri = BASE_PATH.buildUpon().appendPath("delete").build();
        uri = uri.buildUpon().appendPath(contextType).build();
        uri = uri.buildUpon().appendPath(contextId).build();
        uri = uri.buildUpon().appendPath(profileType).build();
        uri = uri.buildUpon().appendPath(profileId).build();

        return uri;
    }

    /**
     * Reuses the "profile" action of getProfileUri but puts "delete" at index 3, where profile
     * URIs carry profileType. getType therefore returns "delete" for these URIs.
     */
    public static Uri getObjectDeleteUri(String contextType, String contextId) {
        Uri uri = BASE_PATH.buildUpon().appendPath("profile").build();
        uri = uri.buildUpon().appendPath(contextType).build();
        uri = uri.buildUpon().appendPath(contextId).build();
        uri = uri.buildUpon().appendPath("delete").build();

        return uri;
    }

    /**
     * Gives billentry/bill/{feeId}/update/paidstatus, so getCtxType returns "bill", getCtxId
     * returns the fee id, and the two trailing literals sit at indexes 3 and 4. getFeeReminderUri
     * shares the first three segments and differs only in its last two literals.
     */
    public static Uri getFeePaidByUpdateUri(String feeId) {
        Uri uri = BASE_PATH.buildUpon().appendPath("billentry").build();
        uri = uri.buildUpon().appendPath("bill").build();
        uri = uri.buildUpon().appendPath(feeId).build();
        uri = uri.buildUpon().appendPath("update").build();
        uri = uri.buildUpon().appendPath("paidstatus").build();

        return uri;
    }
    public static Uri getFeeReminderUri(String feeId) {
        Uri uri = BASE_PATH.buildUpon().appendPath("billentry").build();
        uri = uri.buildUpon().appendPath("bill").build();
        uri = uri.buildUpon().appendPath(feeId).build();
        uri = uri.buildUpon().appendPath("send").build();
        uri = uri.buildUpon().appendPath("reminder").build();

        return uri;
    }

    /**
     * The literal string "null" fills index 3, so getType returns the four-letter string "null",
     * not a Java null. getParamValue's "null" conversion covers query values only, so path readers
     * must compare against the string themselves.
     */
    public static Uri getReviewCreateUri(String schoolId) {
        Uri uri = BASE_PATH.buildUpon().appendPath("review").build();
        uri = uri.buildUpon().appendPath("school").build();
        uri = uri.buildUpon().appendPath(schoolId).build();
        uri = uri.buildUpon().appendPath("null").build();
        uri = uri.buildUpon().appendPath("create").build();

        return uri;
    }

    /**
     * Unlike getDashboardUri, there is no optional viewType; the path always has exactly five
     * segments.
     */
    public static Uri getChatDashboardUri(String contextType, String contextId, String profileType, String profileId) {
        Uri uri = BASE_PATH.buildUpon().appendPath("chatdashboardV2").build();
        uri = uri.buildUpon().appendPath(contextType).build();
        uri = uri.buildUpon().appendPath(contextId).build();
        uri = uri.buildUpon().appendPath(profileType).build();
        uri = uri.buildUpon().appendPath(profileId).build();

        return uri;
    }

    /**
     * Returns the first three segments of getReviewCreateUri's path, so the two share action and
     * context and differ only in length.
     */
    public static Uri getReviewDashboardUri(String schoolId) {
        Uri uri = BASE_PATH.buildUpon().appendPath("review").build();
        uri = uri.buildUpon().appendPath("school").build();
        uri = uri.buildUpon().appendPath(schoolId).build();

        return uri;
    }

    public static Uri getAnnouncementUri(String dashboardCtxType, String dashboardCtxId, String profileCtxType, String profileCtxId) {
        Uri uri = BASE_PATH.buildUpon().appendPath("announcements").build();
        uri = uri.buildUpon().appendPath(dashboardCtxType).build();
        uri = uri.buildUpon().appendPath(dashboardCtxId).build();
        uri = uri.buildUpon().appendPath(profileCtxType).build();
        uri = uri.buildUpon().appendPath(profileCtxId).build();

        return uri;
    }

    /**
     * connectionType is the sixth segment, at index 5 for getCustomPath1.
     */
    public static Uri getConnectionUri(String contextType, String contextId, String profileType, String profileId, String connectionType) {
        Uri uri = BASE_PATH.buildUpon().appendPath("connection").build();
        uri = uri.buildUpon().appendPath(contextType).build();
        uri = uri.buildUpon().appendPath(contextId).build();
        uri = uri.buildUpon().appendPath(profileType).build();
        uri = uri.buildUpon().appendPath(profileId).build();
        uri = uri.buildUpon().appendPath(connectionType).build();

        return uri;
    }

    /**
     * Each element becomes exactly one encoded segment, in array order, after the base. An empty
     * array returns BASE_PATH itself, and a null array throws from the for-each. Unlike
     * getUriFromPath, an element containing "/" is not split.
     */
    public static Uri getUriFromSubPaths(String[] pathList) {
        Uri uri = BASE_PATH;
        for(String subPath : pathList) {
            uri = uri.buildUpon().appendPath(subPath).build();
        }

        return uri;
    }

    /**
     * A null or empty path returns BASE_PATH unchanged. Otherwise the path is split on "/" and
     * each piece appended, so "profile/school/s1" yields three segments with getAction returning
     * "profile". String.split drops trailing empty strings, so "a/b/" gives two pieces, but a
     * leading "/" produces an empty first piece.
     */
    public static Uri getUriFromPath(String path) {
        Uri uri = BASE_PATH;
        if(path == null || path.isEmpty())
            return uri;

        String subPaths[] = path.split("/");
        for(String subPath : subPaths) {
            uri = uri.buildUpon().appendPath(subPath).build();
        }
        return uri;
    }

    /**
     * The nine readers map fixed path indexes 0 to 8 to names. Example: getProfileUri("school",
     * "s1", "teacher", "t1") has the segments profile, school, s1, teacher, t1, so getAction gives
     * "profile", getCtxType "school", getCtxId "s1", getType "teacher", getId "t1" and
     * getCustomPath1 null. The names fit this profile-style layout; where a builder places fixed
     * literals early in the path, the same index holds a different kind of value.
     */
    public static String getAction(Uri uri) {
        return getPathSegment(uri,0);
    }

    public static String getCtxType(Uri uri) {
        return getPathSegment(uri,1);
    }

    public static String getCtxId(Uri uri) {
        return getPathSegment(uri,2);
    }

    public static String getType(Uri uri) {
        return getPathSegment(uri,3);
    }

    public static String getId(Uri uri) {
        return getPathSegment(uri,4);
    }

    public static String getCustomPath1(Uri uri) {
        return getPathSegment(uri,5);
    }

    public static String getCustomPath2(Uri uri) {
        return getPathSegment(uri,6);
    }

    public static String getCustomPath3(Uri uri) {
        return getPathSegment(uri,7);
    }

    public static String getCustomPath4(Uri uri) {
        return getPathSegment(uri,8);
    }

    /**
     * getPathSegments returns decoded segments, so encoded characters come back in their original
     * form. An index at or past the end returns null instead of throwing. The index must not be
     * negative and uri must not be null, because neither is checked.
     */
    public static String getPathSegment (Uri uri, int index) {
        String segment;
        List<String> segments = uri.getPathSegments();
        if(index >= segments.size())
            segment = null;
        else segment = segments.get(index);

        return segment;
    }

    /**
     * A null uri passes through as null instead of throwing, so calls can be chained on a
     * possibly-null URI. appendQueryParameter encodes the key and value and appends them, so
     * adding an existing key again creates a second entry rather than replacing the first.
     * getQueryParameter then returns the first entry.
     */
    public static Uri addParam(Uri uri, String key, String value) {
        if(uri != null) {
            uri = uri.buildUpon().appendQueryParameter(key,value).build();
        }
        return uri;
    }

    /**
     * Same null pass-through as addParam, for one extra encoded path segment.
     */
    public static Uri addPath(Uri uri, String pathSegment) {
        if(uri != null) {
            uri = uri.buildUpon().appendPath(pathSegment).build();
        }
        return uri;
    }

    /**
     * getQueryParameter decodes the value first, and the literal "null" is then mapped to a Java
     * null. A caller that wrote the string "null" and one that left the key out therefore read the
     * same result.
     */
    public static String getParamValue(Uri uri, String key) {
        if(uri == null) {
            return null;
        }
        String value = uri.getQueryParameter(key);
        if(value != null && value.equals("null")) {
            return null;
        }
        return value;
    }

    /**
     * Returns defValue when uri is null or the key is absent. When the key is present,
     * getBooleanQueryParameter reads "false" and "0", ignoring case, as false and any other value,
     * even an empty one, as true.
     */
    public static boolean getBooleanParamValue(Uri uri, String key, boolean defValue) {
        if(uri != null) {
            defValue = uri.getBooleanQueryParameter(key, defValue);
        }
        return defValue;
    }

    /**
     * Returns a boxed Integer that is never null: defValue when uri is null or the key is absent.
     * A present value is parsed with Integer.valueOf, which throws NumberFormatException for
     * non-numeric text, including "null" and an empty value.
     */
    public static Integer getIntParamValue(Uri uri, String key, int defValue) {
        Integer value = defValue;
        if(uri == null) {
            return value;
        }
        String strValue = uri.getQueryParameter(key);
        if(strValue != null) {
            value = Integer.valueOf(strValue);
        }
        return value;
    }

    /**
     * Delegates with rounding 0, so the time is sent unrounded.
     */
    public static Uri addCurrentTimeParamsToUri(Uri uri) {
        return addCurrentTimeParamsToUri(uri,0);
    }

    /**
     * rounding is in minutes, and the timestamp is floored to a multiple of it. Example: rounding
     * 15 gives 900000 ms, so a time of 2000000 ms becomes 2000000 / 900000 * 900000 = 1800000.
     * Zero or negative rounding skips the step. The minute-to-millisecond product is computed in
     * int before being stored as a long, so it holds only for rounding up to 35791.
     */
    public static Uri addCurrentTimeParamsToUri(Uri uri, int rounding) {
        Date curDate = new Date();
        long currentUtcTime = curDate.getTime();
        // Date.getTimezoneOffset returns minutes as UTC minus local time, so a zone ahead of UTC
        // gives a negative number, such as -60 for UTC+1. This value is not rounded.
        long timeZoneOffset = curDate.getTimezoneOffset();
        long roundingInMillis = rounding * 60 * 1000;
        if(roundingInMillis > 0) {
            // Integer division truncates, which for the positive epoch times that Date returns
            // acts as a floor.
            currentUtcTime = (currentUtcTime / roundingInMillis) * roundingInMillis;
        }
        // Both values are added as decimal strings under fixed keys, after any query parameters
        // already on uri.
        uri = NavigationHelper.addParam(uri,"utcTime",String.valueOf(currentUtcTime));
        uri = NavigationHelper.addParam(uri,"timeZoneOffset",String.valueOf(timeZoneOffset));

        return uri;
    }

    /**
     * The check is a substring search over the whole URI string, not a scheme comparison, so
     * "tel:" or "mailto:" anywhere, even inside a query value, marks the URI. A null uri returns
     * false.
     */
    public static boolean isIntentUri(Uri uri) {
        boolean intentUri=false;
        if(uri != null) {
            String uriStr = uri.toString();
            if(uriStr.contains("mailto:") || uriStr.contains("tel:")) {
                intentUri = true;
            }
        }
        return intentUri;
    }

    /**
     * mailto is tested first, so a string containing both markers opens ACTION_SENDTO. The tests
     * match those in isIntentUri, so any URI that passes it gets an intent here; for other URIs
     * and for null, nothing starts. The whole URI is set as the intent data.
     */
    public static void navigateToIntentUri(Context context, Uri uri) {
        if(uri != null) {
            Intent intent=null;
            String uriStr = uri.toString();
            if(uriStr.contains("mailto:")) {
                intent = new Intent(Intent.ACTION_SENDTO);
            }
            else if(uriStr.contains("tel:")) {
                intent = new Intent(Intent.ACTION_DIAL);
            }

            if(intent!=null) {
                intent.setData(uri);
                context.startActivity(intent);
            }
        }
    }

    public static void navigateToUri(Context context, Uri uri) {
        // Mail and phone URIs are handed to navigateToIntentUri and return before any path
        // parsing.
        if(NavigationHelper.isIntentUri(uri)) {
            NavigationHelper.navigateToIntentUri(context,uri);
            return;
        }

        String action = getAction(uri);
        String customPath1 = getCustomPath1(uri);

        // The navigation id is built but not mapped to any activity
        String activityNavId;
        if(action != null) {
            activityNavId = action;
            if(customPath1 != null) {
                activityNavId = activityNavId + "_" + customPath1;
            }
        }
    }

    /**
     * Fills the parent type and id slots with the literal string "null", so getType and getId
     * return "null" rather than a Java null.
     */
    public static Uri getTemplateSelectUri(String schoolId) {
        return NavigationHelper.getTemplateUri("school",schoolId,"null","null","select");
    }

    /**
     * The values shift one slot: "template" goes into the parentType slot and the caller's
     * parentType into the parentId slot. Example: ("s1", "section") gives
     * template/school/s1/template/section/list.
     */
    public static Uri getTemplateListUri(String schoolId, String parentType) {
        return NavigationHelper.getTemplateUri("school",schoolId,"template",parentType,"list");
    }

    /**
     * Here parentType and templateId use their own slots. The final segment is always "create",
     * whether the template is new or being edited.
     */
    public static Uri getTemplateCreateOrEditUri(String schoolId, String parentType, String templateId) {
        return NavigationHelper.getTemplateUri("school",schoolId,parentType,templateId,"create");
    }

    public static Uri getTemplateUri(String contextType, String contextId, String parentType, String parentId, String create) {
        Uri uri = NavigationHelper.BASE_PATH.buildUpon().appendPath("template").build();
        uri = uri.buildUpon().appendPath(contextType).build();
        uri = uri.buildUpon().appendPath(contextId).build();
        uri = uri.buildUpon().appendPath(parentType).build();
        uri = uri.buildUpon().appendPath(parentId).build();
        uri = uri.buildUpon().appendPath(create).build();

        return uri;
    }

    public static Uri getWebsiteDashboardUri(String schoolId) {
        Uri uri = BASE_PATH.buildUpon().appendPath("websitedashboard").build();
        uri = uri.buildUpon().appendPath(schoolId).build();

        return uri;
    }

    public static Uri getWebSectionViewUri(String schoolId, String sectionPath) {
        Uri uri = BASE_PATH.buildUpon().appendPath("websectionview").build();
        uri = uri.buildUpon().appendPath(schoolId).build();
        // sectionPath is appended as one encoded segment, so any "/" inside it stays in that
        // segment and getPathSegment returns it whole.
        uri = uri.buildUpon().appendPath(sectionPath).build();

        return uri;
    }

    /**
     * Data URIs start with three fixed segments, website, websection and view, so schoolId lands
     * at index 3, where getType reads it. In getWebSectionViewUri the school id sits at index 1
     * instead. Example: ("s1", "about", "get") gives website/websection/view/s1/about/get.
     */
    public static Uri getWebSectionViewDataUri(String schoolId, String sectionPath, String op) {
        Uri uri = BASE_PATH.buildUpon().appendPath("website").build();
        uri = uri.buildUpon().appendPath("websection").build();
        uri = uri.buildUpon().appendPath("view").build();
        uri = uri.buildUpon().appendPath(schoolId).build();
        uri = uri.buildUpon().appendPath(sectionPath).build();
        uri = uri.buildUpon().appendPath(op).build();

        return uri;
    }

    public static Uri getWebSectionEditUri(String schoolId, String sectionPath) {
        Uri uri = BASE_PATH.buildUpon().appendPath("websectionedit").build();
        uri = uri.buildUpon().appendPath(schoolId).build();
        uri = uri.buildUpon().appendPath(sectionPath).build();

        return uri;
    }

    /**
     * Same layout as the view data URI, with "edit" as the third fixed segment, so the two are
     * told apart at index 2.
     */
    public static Uri getWebSectionEditDataUri(String schoolId, String sectionPath, String op) {
        Uri uri = BASE_PATH.buildUpon().appendPath("website").build();
        uri = uri.buildUpon().appendPath("websection").build();
        uri = uri.buildUpon().appendPath("edit").build();
        uri = uri.buildUpon().appendPath(schoolId).build();
        uri = uri.buildUpon().appendPath(sectionPath).build();
        uri = uri.buildUpon().appendPath(op).build();

        return uri;
    }

    /**
     * propertyId and elementIndex extend the edit path at indexes 3 and 4. elementIndex is a
     * string, so the caller formats the number.
     */
    public static Uri getWebSectionListPropertyElementEditUri(String schoolId, String sectionPath, String propertyId, String elementIndex) {
        Uri uri = BASE_PATH.buildUpon().appendPath("websectionedit").build();
        uri = uri.buildUpon().appendPath(schoolId).build();
        uri = uri.buildUpon().appendPath(sectionPath).build();
        uri = uri.buildUpon().appendPath(propertyId).build();
        uri = uri.buildUpon().appendPath(elementIndex).build();

        return uri;
    }

    /**
     * The path has eight segments: schoolId at 3, sectionPath at 4, propertyId at 5, elementIndex
     * at 6 and op at 7, read by getType, getId and getCustomPath1 to getCustomPath3.
     */
    public static Uri getWebSectionListPropertyElementEditDataUri(String schoolId, String sectionPath, String propertyId, String elementIndex, String op) {
        Uri uri = BASE_PATH.buildUpon().appendPath("website").build();
        uri = uri.buildUpon().appendPath("websection").build();
        uri = uri.buildUpon().appendPath("edit").build();
        uri = uri.buildUpon().appendPath(schoolId).build();
        uri = uri.buildUpon().appendPath(sectionPath).build();
        uri = uri.buildUpon().appendPath(propertyId).build();
        uri = uri.buildUpon().appendPath(elementIndex).build();
        uri = uri.buildUpon().appendPath(op).build();

        return uri;
    }

    public static Uri getCurriculumDashboardUri(String school, String schoolId) {
        Uri uri = BASE_PATH.buildUpon().appendPath("curriculumdashboard").build();
        uri = uri.buildUpon().appendPath(school).build();
        uri = uri.buildUpon().appendPath(schoolId).build();

        return uri;
    }

    /**
     * school and schoolId fill indexes 1 and 2, then classCtx at 3, curriculumId at 4 and the
     * create value at 5.
     */
    public static Uri getCurriculumCreateUri(String school, String schoolId, String classCtx, String curriculumId, String create) {
        Uri uri = BASE_PATH.buildUpon().appendPath("curriculumcreate").build();
        uri = uri.buildUpon().appendPath(school).build();
        uri = uri.buildUpon().appendPath(schoolId).build();
        uri = uri.buildUpon().appendPath(classCtx).build();
        uri = uri.buildUpon().appendPath(curriculumId).build();
        uri = uri.buildUpon().appendPath(create).build();

        return uri;
    }

    public static Uri getCurriculumViewUri(String school, String schoolId, String classCtx, String curriculumId, String view) {
        Uri uri = BASE_PATH.buildUpon().appendPath("curriculumview").build();
        uri = uri.buildUpon().appendPath(school).build();
        uri = uri.buildUpon().appendPath(schoolId).build();
        uri = uri.buildUpon().appendPath(classCtx).build();
        uri = uri.buildUpon().appendPath(curriculumId).build();
        uri = uri.buildUpon().appendPath(view).build();

        return uri;
    }

    /**
     * The data URIs use the action "curriculum" and omit schoolId, so classCtx sits at index 2
     * here but at index 3 in getCurriculumCreateUri.
     */
    public static Uri getCurriculumUpdateDataUri(String school, String classCtx, String curriculumId, String update) {
        Uri uri = BASE_PATH.buildUpon().appendPath("curriculum").build();
        uri = uri.buildUpon().appendPath(school).build();
        uri = uri.buildUpon().appendPath(classCtx).build();
        uri = uri.buildUpon().appendPath(curriculumId).build();
        uri = uri.buildUpon().appendPath(update).build();

        return uri;
    }

    public static Uri getCurriculumCreateDataUri(String school, String classCtx, String create) {
        Uri uri = BASE_PATH.buildUpon().appendPath("curriculum").build();
        uri = uri.buildUpon().appendPath(school).build();
        uri = uri.buildUpon().appendPath(classCtx).build();
        uri = uri.buildUpon().appendPath(create).build();

        return uri;
    }

    public static Uri getCurriculumDashboardDataUri(String school, String classCtx, String update) {
        Uri uri = BASE_PATH.buildUpon().appendPath("curriculum").build();
        uri = uri.buildUpon().appendPath(school).build();
        uri = uri.buildUpon().appendPath(classCtx).build();
        uri = uri.buildUpon().appendPath(update).build();

        return uri;
    }

    /**
     * The fixed "topic" at index 1 pushes school to index 2, which places topicId at 5 and update
     * at 6.
     */
    public static Uri getCurriculumTopicDataUri(String school, String classCtx, String curriculumId, String topicId, String update) {
        Uri uri = BASE_PATH.buildUpon().appendPath("curriculum").build();
        uri = uri.buildUpon().appendPath("topic").build();
        uri = uri.buildUpon().appendPath(school).build();
        uri = uri.buildUpon().appendPath(classCtx).build();
        uri = uri.buildUpon().appendPath(curriculumId).build();
        uri = uri.buildUpon().appendPath(topicId).build();
        uri = uri.buildUpon().appendPath(update).build();

        return uri;
    }

    public static Uri getCurriculumTopicUri(String school, String schoolId, String classCtx, String curriculumId, String create) {
        Uri uri = BASE_PATH.buildUpon().appendPath("curriculumtopic").build();
        uri = uri.buildUpon().appendPath(school).build();
        uri = uri.buildUpon().appendPath(schoolId).build();
        uri = uri.buildUpon().appendPath(classCtx).build();
        uri = uri.buildUpon().appendPath(curriculumId).build();
        uri = uri.buildUpon().appendPath(create).build();

        return uri;
    }

    public static Uri getEnquiryDashboardUri(String school, String schoolId) {
        Uri uri = BASE_PATH.buildUpon().appendPath("enquirydashboard").build();
        uri = uri.buildUpon().appendPath(school).build();
        uri = uri.buildUpon().appendPath(schoolId).build();

        return uri;
    }

    public static Uri getEnquiryCreateUri(String school, String schoolId) {
        Uri uri = BASE_PATH.buildUpon().appendPath("enquirycreate").build();
        uri = uri.buildUpon().appendPath(school).build();
        uri = uri.buildUpon().appendPath(schoolId).build();

        return uri;
    }

    public static Uri getEnquiryViewUri(String school, String schoolId, String enquiryId) {
        Uri uri = BASE_PATH.buildUpon().appendPath("enquiryview").build();
        uri = uri.buildUpon().appendPath(school).build();
        uri = uri.buildUpon().appendPath(schoolId).build();
        uri = uri.buildUpon().appendPath(enquiryId).build();

        return uri;
    }

    // The action segment comes before the enquiry id in the path
    public static Uri getEnquiryUpdateUri(String enquiryId, String enquiry, String update) {
        // Example: ("e9", "enquiry", "update") gives enquiry/enquiry/e9/update, so getCtxId
        // returns the enquiry id.
        Uri uri = BASE_PATH.buildUpon().appendPath("enquiry").build();
        uri = uri.buildUpon().appendPath(enquiry).build();
        uri = uri.buildUpon().appendPath(enquiryId).build();
        uri = uri.buildUpon().appendPath(update).build();

        return uri;
    }

    /**
     * Same name as the two-argument form but a different action: this one starts with "enquiry",
     * the other with "enquirydashboard".
     */
    public static Uri getEnquiryDashboardUri(String enquiry, String school, String schoolId, String update) {
        Uri uri = BASE_PATH.buildUpon().appendPath("enquiry").build();
        uri = uri.buildUpon().appendPath(enquiry).build();
        uri = uri.buildUpon().appendPath(school).build();
        uri = uri.buildUpon().appendPath(schoolId).build();
        uri = uri.buildUpon().appendPath(update).build();

        return uri;
    }

    /**
     * Unlike the two-argument getEnquiryCreateUri, which starts with "enquirycreate", this one
     * starts with "enquiry" and ends with the caller's create value.
     */
    public static Uri getEnquiryCreateUri(String enquiry, String school, String create) {
        Uri uri = BASE_PATH.buildUpon().appendPath("enquiry").build();
        uri = uri.buildUpon().appendPath(enquiry).build();
        uri = uri.buildUpon().appendPath(school).build();
        uri = uri.buildUpon().appendPath(create).build();

        return uri;
    }

    public static Uri getEnquiryViewDataUri(String enquiry, String view) {
        Uri uri = BASE_PATH.buildUpon().appendPath("enquiry").build();
        uri = uri.buildUpon().appendPath(enquiry).build();
        uri = uri.buildUpon().appendPath(view).build();

        return uri;
    }

    /**
     * Sets only the data and no type, so the target activity reads uri through getData and gets
     * null from getType.
     */
    public static void navigateToActivity(Context context, Class<?> activity, Uri uri) {
        Intent intent = new Intent(context, activity);
        if(intent != null) {
            intent.setData(uri);
            context.startActivity(intent);
        }
    }

}
