/*
 * Groupie BindableItem that fills one rack row with a cover view and a title view for each book of
 * one level, using data from OtherBooksRepository. The cover and the title of a book share one
 * click listener. When the book's package name is empty, the listener opens
 * OtherBooksDescriptionActivity with the level and book index. On Lollipop and later it adds a
 * shared-element transition. Otherwise it opens that package through CommonApp.openApp.
 */
package app.rack.adapter.book;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import app.rack.databinding.ItemRackRowBinding;
import com.bumptech.glide.Glide;
import com.xwray.groupie.databinding.BindableItem;

import com.belteza.common.util.CommonApp;
import com.hl.deeniyat.deeniyatmaktab.R;
import com.hl.deeniyat.deeniyatmaktab.ui.activities.OtherBooksDescriptionActivity;
import com.hl.deeniyat.deeniyatmaktab.util.BookDrawables;
import com.hl.deeniyat.deeniyatmaktab.util.OtherBooksRepository;

public class RackBookAdapter extends BindableItem<ItemRackRowBinding> {

    private Activity activity;
    private String level;
    public RackBookAdapter(Activity activity,String level){
        this.activity=activity;
        this.level = level;
    }

    @Override
    public void bind(@NonNull ItemRackRowBinding item, int position) {

        // Both rows are emptied first because bind can run again on the same binding. Without
        // this, each re-bind would append another full set of books.
        item.bookRow.removeAllViews();
        item.bookTitleRow.removeAllViews();
        // The count is read once into len. Book i is added at position i in both rows, so each
        // cover and its title keep matching places.
        for(int index=0, len= OtherBooksRepository.getInstance().getBookCount(level);index<len; index++){
            View bookView = activity.getLayoutInflater().inflate(R.layout.item_rack_book, item.bookRow,false);
            View bookText = activity.getLayoutInflater().inflate(R.layout.item_rack_book_text, item.bookTitleRow,false);
            String code = OtherBooksRepository.getInstance().getBookCode(level,index);
            // The book code picks the cover drawable, and Glide then loads that resource id into
            // the image view.
            int drawableId = BookDrawables.getCoverResId(code);
            Glide.with(activity).load(drawableId).into((ImageView) bookView.findViewById(R.id.book_image));
            ((TextView) bookText.findViewById(R.id.book_title)).setText(OtherBooksRepository.getInstance().getBookTitle(level,index));


            String prefix = OtherBooksRepository.getInstance().getBookKeys(level,index).next();

            String packageName = OtherBooksRepository.getInstance().getPackageName(level,index);
            // This effectively final copy of the loop index can be captured by the lambda; the
            // changing loop variable itself cannot.
            int itemIndex = index;

            View.OnClickListener listener = view -> {
                // An empty package name means the book is shown inside this app. Any other value
                // is handed to CommonApp.openApp with FLAG_ACTIVITY_NEW_TASK.
                if(packageName.isEmpty()) {
                    Intent intent = new Intent(activity, OtherBooksDescriptionActivity.class);
                    intent.putExtra("LEVEL_TYPE", level);
                    intent.putExtra("BOOK_POSITION", itemIndex);
                    // Scene transitions need API 21. The names "book_image" and "book_title" pair
                    // these views with the shared elements of the started activity, and older
                    // devices start it without the options bundle.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Create pair to pass shared element and cast to a standard pair
                        Pair imagePair = Pair.create((View) bookView.findViewById(R.id.book_image), "book_image");
                        Pair titlePair = Pair.create((View) bookText.findViewById(R.id.book_title), "book_title");

                        ActivityOptionsCompat options = ActivityOptionsCompat
                                .makeSceneTransitionAnimation(activity, imagePair, titlePair);
                        activity.startActivity(intent, options.toBundle());


                    } else{
                        activity.startActivity(intent);
                    }
                }
                else{
                    CommonApp.openApp(activity,packageName,Intent.FLAG_ACTIVITY_NEW_TASK);
                }
            };
            // Attaching the same listener to both views makes a tap on the cover and a tap on the
            // title do the same thing.
            bookView.setOnClickListener(listener);
            bookText.setOnClickListener(listener);

            item.bookRow.addView(bookView);
            item.bookTitleRow.addView(bookText);

        }

    }

    @Override
    public int getLayout() {
        return R.layout.item_rack_row;
    }
}
