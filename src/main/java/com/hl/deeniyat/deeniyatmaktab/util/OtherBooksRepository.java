/*
 * Answers lookups over the asset jsons/other_books_old.json, which a lazily created singleton
 * loads once. Under other_books, each category name maps to an array of packages. Each package
 * holds a package name, a book_code, a title and a books object whose entries each carry their own
 * book_code and link. Position-based getters read straight down that path. indexOfBook, findBook
 * and findCategoryOf instead scan every entry of every package for a matching book_code.
 */
package com.hl.deeniyat.deeniyatmaktab.util;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import app.download.ProgressDialogHelper;

import com.belteza.common.util.CommonApp;

public class OtherBooksRepository {

    private static OtherBooksRepository instance;
    /**
     * findBook and findCategoryOf search only these categories, in this order, and stop at the
     * first match.
     */
    String[] bookCategories = {"other_book_1", "other_book_2","other_book_3","other_book_4","other_book_5"};
    String[] applicationCategories = {"application_1", "application_2","application_3","application_4"};
    private JSONObject json;

    private OtherBooksRepository(){
        json = CommonApp.readAssetJson("jsons/other_books_old.json");
    }

    public static OtherBooksRepository getInstance(){
        if (instance!=null) return instance;
        instance = new OtherBooksRepository();
        return instance;
    }

    /**
     * category must name an existing array: optJSONArray returns null for an unknown one, and the
     * loop then throws NullPointerException.
     */
    public int indexOfBook(String category, String bookCode){
        JSONObject book;
        Iterator<String> languages;
        final JSONArray packages = json.optJSONObject("other_books").optJSONArray(category);
        for (int p=0;p<packages.length();p++){
            final JSONObject bookLang = packages.optJSONObject(p).optJSONObject("books");
            languages = bookLang.keys();
            // Each package's books entries are compared in turn, so a code found under any key
            // counts as a match for that package.
            while (languages.hasNext()){
                book = bookLang.optJSONObject(languages.next());
                if (book.optString("book_code").equals(bookCode))
                    return p;
            }
        }
        // No match also returns 0, the same as a match in the first package. With packages [A, B]
        // and a code only in B, the result is 1, while a code in neither gives 0.
        return 0;
    }

    public String getPackageName(String category, int pos){
        return json.optJSONObject("other_books").optJSONArray(category)
                .optJSONObject(pos).optString("package");
    }

    /**
     * key should be one of the keys returned by getBookKeys for the same category and position.
     */
    public String getBookCodeByKey(String category, int pos, String key){
        return json.optJSONObject("other_books").optJSONArray(category)
                .optJSONObject(pos).optJSONObject("books")
                .optJSONObject(key).optString("book_code");
    }

    /**
     * Returns the matching entry inside books, not the package that holds it.
     */
    public JSONObject findBook(String bookCode){
        JSONObject book;
        Iterator<String> languages;
        for (String category : bookCategories){
            final JSONArray packages = json.optJSONObject("other_books").optJSONArray(category);
            for (int p=0;p<packages.length();p++){
                final JSONObject bookLang = packages.optJSONObject(p).optJSONObject("books");
                languages = bookLang.keys();
                while (languages.hasNext()){
                    book = bookLang.optJSONObject(languages.next());
                    if (book.optString("book_code").equals(bookCode))
                        return book;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first category in bookCategories whose packages contain the code, or null when
     * none does.
     */
    public String findCategoryOf(String bookCode){
        JSONObject book;
        Iterator<String> languages;
        for (String category : bookCategories){
            final JSONArray packages = json.optJSONObject("other_books").optJSONArray(category);
            for (int p=0;p<packages.length();p++){
                final JSONObject bookLang = packages.optJSONObject(p).optJSONObject("books");
                languages = bookLang.keys();
                while (languages.hasNext()){
                    book = bookLang.optJSONObject(languages.next());
                    if (book.optString("book_code").equals(bookCode))
                        return category;
                }
            }
        }
        return null;
    }

    /**
     * The book's link field is appended to the prefix from ProgressDialogHelper.getServerUrl().
     */
    public String getBookLink(String category, int pos, String key){
        return ProgressDialogHelper.getServerUrl() + json.optJSONObject("other_books").optJSONArray(category)
                .optJSONObject(pos).optJSONObject("books")
                .optJSONObject(key).optString("link");
    }

    /**
     * These keys are the valid key arguments for getBookCodeByKey and getBookLink.
     */
    public Iterator<String> getBookKeys(String category, int pos){
        return json.optJSONObject("other_books").optJSONArray(category)
                .optJSONObject(pos).optJSONObject("books").keys();
    }

    /**
     * Counts the packages in the category, not the book entries inside each package.
     */
    public int getBookCount(String category){
        return json.optJSONObject("other_books").optJSONArray(category).length();
    }

    /**
     * Reads the package-level book_code, which is separate from the per-entry codes that
     * indexOfBook and findBook search.
     */
    public String getBookCode(String category, int pos){
        return  json.optJSONObject("other_books").optJSONArray(category)
                .optJSONObject(pos).optString("book_code");
    }

    public String getBookTitle(String category, int pos){
        return  json.optJSONObject("other_books").optJSONArray(category)
                .optJSONObject(pos).optString("title");
    }

}
