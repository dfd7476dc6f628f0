/*
 * Static helpers that parse backend JSON response strings into lists of app model objects, and
 * that file a sticker report. Each parser reads one top-level array, fills absent fields with
 * defaults, and on JSONException prints the trace and keeps the items gathered before the failure.
 * The report path runs from showReportDialog, which validates the email and message, to
 * sendBlockRequest. That method posts a form through a static Volley queue, which is created on
 * first use and reused afterwards.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.renratec.wastickerapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StickerUtils {

    public static boolean isValidEmail(String email) {
        final String REGEX = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        final Pattern p = Pattern.compile(REGEX);
        final Matcher m = p.matcher(email);
        return m.matches();
    }

    public static ArrayList<RecentGame> stickers = new ArrayList<>();

    /**
     * Created lazily by sendBlockRequest and then shared by all later requests.
     */
    private static RequestQueue requestQueue;

    /**
     * Results go to the callback, not to a return value. They are exclusive stickers (types 2 and
     * 3), sorted categories, type 1 stickers, and an alternating Category/StickerGroup list. If
     * parsing fails partway, the callback still fires with whatever was built, and a null callback
     * discards everything.
     */
    public static void parseStickerLists(String response, ParseCallback callback) {
        ArrayList<RecentGame> exclusiveStickers = new ArrayList<>();
        ArrayList<Category> categories = new ArrayList<>();
        ArrayList<RecentGame> typeOneStickers = new ArrayList<>();
        ArrayList<Object> stickerGroups = new ArrayList<>();
        ArrayList<String> categoryIds = new ArrayList<>();
        ArrayList<RecentGame> allStickers = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has("data")) {
                JSONArray data = new JSONArray();
                if (jsonObject.has("data")) data = jsonObject.getJSONArray("data");
                RecentGame stickerItem;
                for (int i = 0; i < data.length(); i++) {
                    stickerItem = new RecentGame();
                    JSONObject json = data.getJSONObject(i);
                    String gameId = "", categoryId = "", name = "", cName = "", url = "", sqImg = "", type = "", gord = "";
                    String action ="";
                    int cord;
                    if (json.has("game_id")) gameId = json.getString("game_id");
                    if (json.has("game_category_id")) categoryId = json.getString("game_category_id");
                    if (json.has("name")) name = json.getString("name");
                    if (json.has("c_name")) cName = json.getString("c_name");
                    if (json.has("url")) url = json.getString("url");
                    if (json.has("sq_img")) sqImg = json.getString("sq_img");
                    if (json.has("type")) type = json.getString("type");
                    if (json.has("gord")) gord = json.getString("gord");
                    // The cord arrives as a string; a missing cord becomes 0, but a non-numeric
                    // one throws NumberFormatException, which this catch block does not handle.
                    cord = (json.has("cord")) ? Integer.parseInt(json.getString("cord")) : 0;
                    if (json.has("action")) action = json.getString("action");

                    stickerItem.setGameId(gameId);
                    stickerItem.setCategoryId(categoryId);
                    stickerItem.setName(name);
                    stickerItem.setCName(cName);
                    stickerItem.setUrl(url);
                    stickerItem.setImage(sqImg);
                    stickerItem.setDataType(type);
                    stickerItem.setGord(gord);
                    stickerItem.setGameAction(action);

                    // Type 3 items land in two lists, and only allStickers feeds the groups below.
                    // Items of any other type are kept in no sticker list but still register their
                    // category.
                    if (type.equals("1")) {
                        typeOneStickers.add(stickerItem);
                    } else if (type.equals("2")) {
                        exclusiveStickers.add(stickerItem);
                    } else if (type.equals("3")) {
                        exclusiveStickers.add(stickerItem);
                        allStickers.add(stickerItem);
                    }
                    // The first item seen for a category ID fixes that category's name and cord.
                    // For example, items (id "5", "Love", cord 3) then (id "5", "Fun", cord 9)
                    // yield a single category "Love" with cord 3.
                    if (!categoryIds.contains(categoryId)) {
                        categoryIds.add(categoryId);
                        Category category = new Category();
                        category.setCategoryId(categoryId);
                        category.setCName(cName);
                        category.setCord(cord);
                        categories.add(category);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sorts by descending cord, so cords 1, 7, 3 become 7, 3, 1. Collections.sort is stable,
        // so equal cords keep their first-seen order.
        Collections.sort(categories, new Comparator<Category>() {
            @Override
            public int compare(Category lhs, Category rhs) {
                return lhs.getCord() > rhs.getCord() ? -1 : (lhs.getCord() < rhs.getCord()) ? 1 : 0;
            }
        });

        // Each category rescans all type 3 stickers, so the cost grows with categories times
        // stickers.
        for (int i = 0; i < categories.size(); i++) {
            Category category = categories.get(i);
            StickerGroup stickerCategory = new StickerGroup();
            ArrayList<RecentGame> list = new ArrayList<>();
            for (int j = 0; j < allStickers.size(); j++) {
                RecentGame stickerItem = allStickers.get(j);
                if (stickerItem.getCategoryId().equals(category.getCategoryId()))
                    list.add(stickerItem);
            }
            stickerCategory.setStickers(list);

            // Categories with no type 3 stickers are left out of the group list. For example, if
            // only B of A (cord 7) and B (cord 3) has any, stickerGroups is [B, group of B's
            // stickers].
            if(list.size()>0) {
                stickerGroups.add(category);
                stickerGroups.add(stickerCategory);
            }
        }


        if(callback!=null) {
            callback.onParsed(exclusiveStickers, categories, typeOneStickers, stickerGroups);
        }
    }

    /**
     * Reads the "noti_sticker" array instead of "data", so a response without that key gives an
     * empty list.
     */
    public static ArrayList<NotiSticker> parseNotiStickers(String response){
        ArrayList<NotiSticker> notiStickers = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has("noti_sticker")) {
                JSONArray data = new JSONArray();
                if (jsonObject.has("noti_sticker")) data = jsonObject.getJSONArray("noti_sticker");
                NotiSticker notiSticker;
                for (int i = 0; i < data.length(); i++) {
                    notiSticker = new NotiSticker();
                    JSONObject json = data.getJSONObject(i);
                    // The numeric fields default to "0" so that parseInt succeeds when they are
                    // absent; the status defaults to "1".
                    String id = "0", tagId = "0", title = "", tagName="", description = "", path = "", updateTime="", status="1";


                    if (json.has("id")) id = json.getString("id");
                    if (json.has("tag_id")) tagId = json.getString("tag_id");
                    if (json.has("tag_name")) tagName = json.getString("tag_name");
                    if (json.has("title")) title = json.getString("title");
                    if (json.has("description")) description = json.getString("description");
                    if (json.has("path")) path = json.getString("path");
                    if (json.has("update_time")) updateTime = json.getString("update_time");
                    if (json.has("status")) status = json.getString("status");

                    // A non-numeric id or tag_id throws NumberFormatException, which escapes this
                    // method because only JSONException is caught.
                    notiSticker.setNotiId(Integer.parseInt(id));
                    notiSticker.setTagId(Integer.parseInt(tagId));
                    notiSticker.setTagName(tagName);
                    notiSticker.setTitle(title);
                    notiSticker.setDescription(description);
                    notiSticker.setPath(path);
                    notiSticker.setUpdateTime(updateTime);
                    notiSticker.setStatus(status);
                    notiStickers.add(notiSticker);
                }
            }

        }catch (JSONException e){
            e.printStackTrace();
        }
        return notiStickers;
    }

    /**
     * Every field is kept as a string with an empty default. The "image" value is stored as the
     * file path.
     */
    public static ArrayList<LanguageCategory> parseLanguageCategories(String response){
        ArrayList<LanguageCategory> languageCategories = new ArrayList<>();
        try{
            JSONObject jsonObject = new JSONObject(response);
            if(jsonObject.has("data")){
                JSONArray data = new JSONArray();
                if(jsonObject.has("data")) data = jsonObject.getJSONArray("data");
                LanguageCategory languageCategory;
                for(int i=0; i<data.length(); i++){
                    languageCategory = new LanguageCategory();
                    JSONObject json = data.getJSONObject(i);
                    String id ="", image="", languageName="", categoryName ="", categoryId="", download="", datetime="", ispremium="", userId="", userName="";
                    if(json.has("id")) id = json.getString("id");
                    if(json.has("image")) image = json.getString("image");
                    if(json.has("language_name")) languageName = json.getString("language_name");
                    if(json.has("category_name")) categoryName = json.getString("category_name");
                    if(json.has("category_id")) categoryId = json.getString("category_id" );
                    if(json.has("download")) download = json.getString("download" );
                    if(json.has("datetime")) datetime = json.getString("datetime" );
                    if(json.has("ispremium" )) ispremium = json.getString("ispremium" );
                    if(json.has("user_id")) userId = json.getString("user_id" );
                    if(json.has("users_name")) userName = json.getString("users_name" );

                    languageCategory.setId(id);
                    languageCategory.setFilePath(image);
                    languageCategory.setLanguageName(languageName);
                    languageCategory.setCategoryName(categoryName);
                    languageCategory.setCategoryId(categoryId);
                    languageCategory.setDownload(download);
                    languageCategory.setDateTime(datetime);
                    languageCategory.setPremium(ispremium);
                    languageCategory.setUserId(userId);
                    languageCategory.setUsersName(userName);
                    languageCategories.add(languageCategory);
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
        return languageCategories;
    }

    /**
     * Each group carries its own nested "sticker" array, and every sticker is stamped with its
     * parent's tags_id. A JSONException inside a group drops that unfinished group and every later
     * one.
     */
    public static ArrayList<TagGroup> parseTagGroups(String response){
        ArrayList<TagGroup> tagGroups = new ArrayList<>();
        try{
            JSONObject jsonObject = new JSONObject(response);
            if(jsonObject.has("data")){
                JSONArray data = new JSONArray();
                if(jsonObject.has("data")) data = jsonObject.getJSONArray("data");
                TagGroup tagGroup;
                for(int i=0; i<data.length(); i++){
                    tagGroup = new TagGroup();
                    JSONObject json = data.getJSONObject(i);
                    String tagsId = "", tagsName = "";
                    if(json.has("tags_id")) tagsId = json.getString("tags_id");
                    if(json.has("tags_name")) tagsName = json.getString("tags_name");
                    JSONArray stickerArray = new JSONArray();
                    // A missing "sticker" key leaves the group with an empty sticker list rather
                    // than failing.
                    if(json.has("sticker")) stickerArray = json.getJSONArray("sticker");
                    ArrayList<TagSticker> tagStickers = new ArrayList<>();
                    TagSticker tagSticker;
                    for(int k=0; k<stickerArray.length(); k++){
                        tagSticker = new TagSticker();
                        JSONObject stickerJson = stickerArray.getJSONObject(k);
                        tagSticker.setTagsId(tagsId);
                        String stickerId ="", userId="", stickerTag="", addToWa="", stickerUrl="", ispremium="";
                        if(stickerJson.has("sticker_id")) stickerId = stickerJson.getString("sticker_id");
                        if(stickerJson.has("user_id")) userId = stickerJson.getString("user_id");
                        if(stickerJson.has("sticker_tags")) stickerTag = stickerJson.getString("sticker_tags");
                        if(stickerJson.has("addtowhatsapp")) addToWa = stickerJson.getString("addtowhatsapp");
                        if(stickerJson.has("sticker_url")) stickerUrl = stickerJson.getString("sticker_url");
                        if(stickerJson.has("ispremium")) ispremium = stickerJson.getString("ispremium");

                        tagSticker.setStickerId(stickerId);
                        tagSticker.setUserId(userId);
                        tagSticker.setStickerTags(stickerTag);
                        tagSticker.setAddToWhatsapp(addToWa);
                        tagSticker.setImagePath(stickerUrl);
                        tagSticker.setPremiumFlag(ispremium);
                        tagStickers.add(tagSticker);
                    }
                    tagGroup.setTagsId(tagsId);
                    tagGroup.setTagsName(tagsName);
                    tagGroup.setStickers(tagStickers);
                    tagGroups.add(tagGroup);
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
        return tagGroups;
    }

    /**
     * Reads "_id" and "img", not the "id" and "image" keys used by the other parsers.
     */
    public static ArrayList<StickerCategory> parseCategories(String response){
        ArrayList<StickerCategory> categories = new ArrayList<>();
        try{
            JSONObject jsonObject = new JSONObject(response);
            if(jsonObject.has("data")){
                JSONArray data = new JSONArray();
                if(jsonObject.has("data")) data = jsonObject.getJSONArray("data");
                for(int i=0; i<data.length(); i++){
                    StickerCategory category = new StickerCategory();
                    JSONObject json = data.getJSONObject(i);
                    String id="", name="", image="";
                    if(json.has("_id")) id = json.getString("_id");
                    if(json.has("name")) name = json.getString("name");
                    if(json.has("img")) image = json.getString("img");
                    category.setId(id);
                    category.setName(name);
                    category.setImage(image);
                    categories.add(category);
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
        return categories;
    }

    /**
     * Numbers the quotes by their position across pages, so page is taken as 1-based.
     */
    public static ArrayList<Quote> parseQuotes(String response, int page, int limit){
        ArrayList<Quote> quotes = new ArrayList<>();
        try{
            JSONObject jsonObject = new JSONObject(response);
            if(jsonObject.has("data")){
                JSONArray data = new JSONArray();
                if(jsonObject.has("data")) data = jsonObject.getJSONArray("data");
                // The start index is (page − 1) × limit. For page 3 and limit 10 it is 20, so the
                // first quote is numbered "21". Page 0 would give −10, making the first number
                // "-9".
                int start = (page * limit) - limit;
                for(int i=0; i<data.length(); i++){
                    Quote quote = new Quote();
                    JSONObject json = data.getJSONObject(i);
                    String id="", text="";
                    if(json.has("_id")) id = json.getString("_id");
                    if(json.has("quote")) text = json.getString("quote");
                    quote.setId(id);
                    quote.setText(text);
                    quote.setNumber((start+i+1)+"");
                    quotes.add(quote);
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
        return quotes;
    }

    public static ArrayList<Tag> parseTagNames(String response){
        ArrayList<Tag> tags = new ArrayList<>();
        try{
            JSONObject jsonObject = new JSONObject(response);
            if(jsonObject.has("data")){
                JSONArray data = new JSONArray();
                if(jsonObject.has("data")) data = jsonObject.getJSONArray("data");
                Tag tag;
                for(int i=0; i<data.length(); i++){
                    tag = new Tag();
                    JSONObject json = data.getJSONObject(i);
                    String id="", name="";
                    if(json.has("id")) id = json.getString("id");
                    if(json.has("tag_name")) name = json.getString("tag_name");
                    tag.setId(id);
                    tag.setName(name);
                    tags.add(tag);
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
        return tags;
    }

    /**
     * The "sticker_url" value is stored as the item's image.
     */
    public static ArrayList<StickerItem> parseStickerItems(String response){
        ArrayList<StickerItem> items = new ArrayList<>();
        try{
            JSONObject jsonObject = new JSONObject(response);
            if(jsonObject.has("data")){
                JSONArray data = new JSONArray();
                if(jsonObject.has("data")) data = jsonObject.getJSONArray("data");
                StickerItem item;
                for(int i=0; i<data.length(); i++){
                    item = new StickerItem();
                    JSONObject json = data.getJSONObject(i);
                    String id="", userId="", tags="", addToWhatsapp="", url="", usersName="", ispremium="";
                    if(json.has("sticker_id")) id = json.getString("sticker_id");
                    if(json.has("user_id")) userId = json.getString("user_id");
                    if(json.has("sticker_tags")) tags = json.getString("sticker_tags");
                    if(json.has("addtowhatsapp")) addToWhatsapp = json.getString("addtowhatsapp");
                    if(json.has("sticker_url")) url = json.getString("sticker_url");
                    if(json.has("users_name")) usersName = json.getString("users_name");
                    if(json.has("ispremium")) ispremium = json.getString("ispremium");
                    item.setStickerId(id);
                    item.setUserId(userId);
                    item.setStickerTags(tags);
                    item.setAddToWhatsapp(addToWhatsapp);
                    item.setImage(url);
                    item.setUsersName(usersName);
                    item.setPremium(ispremium);
                    items.add(item);
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
        return items;
    }

    /**
     * Sends a report for one sticker as a form POST. The outcome is shown to the user as a toast
     * and nothing is returned.
     */
    public static void sendBlockRequest(Activity activity, String message, String email, String stickerId) {
        // The dialog is built before the connectivity check but shown only after it passes.
        // Offline, the method returns with a toast and never queues a request.
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getResources().getString(R.string.please_wait));
        progressDialog.setCanceledOnTouchOutside(false);

        if (!NetworkUtils.isConnected(activity)) {
            Toast.makeText(activity, activity.getResources().getString(R.string.no_internet_toast), Toast.LENGTH_SHORT).show();
            return;
        }
        // one queue, tied to the application context, is shared by every call
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        progressDialog.show();
        Request<String> stringRequest = new StringRequest(Request.Method.POST, "https://app-backend.example/stickerv2/api/api_v48.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Both the success and failure branches dismiss the dialog and toast the server's
                // message. A reply missing "status" or "message" only dismisses the dialog, with
                // no toast.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    String msg = jsonObject.getString("message");
                    if (status.equals("success")) {
                        Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every Volley error, timeouts included, is reported to the user with the
                // no-internet message.
                progressDialog.dismiss();
                Toast.makeText(activity, activity.getResources().getString(R.string.no_internet_toast), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("req", "sticker_block_request");
                params.put("sticker_id", stickerId);
                params.put("message", message);
                params.put("email_id", email);
                params.put("lng", AppConstants.language);
                return params;
            }
        };
        // Allows one retry with a 1.0 multiplier. Volley grows the timeout by timeout ×
        // multiplier, so the first attempt waits up to 30 s and the retry up to 60 s.
        int socketTimeout = 30000;
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                1,
                1.0f);
        stringRequest.setRetryPolicy(policy);
        requestQueue.add(stringRequest);
    }

    /**
     * Opens a report form for one sticker. Cancel closes it without sending, and submit sends only
     * after validation passes.
     */
    public static void showReportDialog(final Activity activity, final String stickerId){
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        builder.setTitle(activity.getResources().getString(R.string.report_sticker));
        DialogReportStickerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_report_sticker, null, false);
        builder.setView(binding.getRoot());
        RelativeLayout cancelBtn = binding.btnCancel;
        RelativeLayout submitBtn = binding.btnSubmit;
        EditText et_email = binding.etEmail;
        EditText et_message = binding.etMessage;
        final AlertDialog dialog = builder.create();

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The email is checked before the message. The message must be non-blank after
                // trimming, but it is sent as typed, and the email is sent untrimmed.
                if(!isValidEmail(et_email.getText().toString())){
                    AdState.showToast(activity, activity.getResources().getString(R.string.enter_valid_email));
                }else if(et_message.getText().toString().trim().length()<=0){
                    AdState.showToast(activity, activity.getResources().getString(R.string.valid_report_message));
                }else{
                    // The form is dismissed before the request starts, so a failed send leaves no
                    // form to retry from.
                    dialog.dismiss();
                    sendBlockRequest(activity, et_message.getText().toString(), et_email.getText().toString(), stickerId);
                }
            }
        });

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        dialog.show();
    }

}
