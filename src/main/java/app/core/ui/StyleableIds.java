/*
 * Re-exports the app's generated BulletListView attribute ids under this package, so code here can
 * read the view's styled XML attributes without importing the app's R class.
 */
package app.core.ui;

import com.hl.deeniyat.deeniyatmaktab.R;

/** The attributes of BulletListView. */
public final class StyleableIds {
    /**
     * The attribute array to pass when obtaining the view's styled attributes. Each index constant
     * below is a position in this array and reads one value from the result.
     */
    public static final int[] BulletListView = R.styleable.BulletListView;
    public static final int BulletListView_bulletType = R.styleable.BulletListView_bulletType;
    public static final int BulletListView_bulletText = R.styleable.BulletListView_bulletText;
    public static final int BulletListView_bulletImage = R.styleable.BulletListView_bulletImage;
    public static final int BulletListView_bulletColor = R.styleable.BulletListView_bulletColor;
    public static final int BulletListView_bulletSize = R.styleable.BulletListView_bulletSize;
    public static final int BulletListView_listContent = R.styleable.BulletListView_listContent;
    public static final int BulletListView_textSplitter = R.styleable.BulletListView_textSplitter;
    public static final int BulletListView_textColor = R.styleable.BulletListView_textColor;
    public static final int BulletListView_textSize = R.styleable.BulletListView_textSize;
}
