/*
 * Wraps another PagerAdapter and forwards each overridden callback to it unchanged, so a subclass
 * can override only the calls it needs. The wrapped adapter keeps supplying pages, counts, titles
 * and saved state. Observer registration and change notifications are forwarded too, so a pager
 * that registers through this wrapper is told of changes made by the wrapped adapter.
 */
package app.pager;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

//------------------------------------------------------------------------------------------------------------|  PAGER ADAPTER DELEGATE  |--

/** Delegate for a {@link PagerAdapter} <br> */
class PagerAdapterDelegate extends PagerAdapter {

    //--------------------------------------------------------------------------------------------------------|  variables  |--

    /** the wrapped {@link PagerAdapter} */
    @NonNull private final PagerAdapter delegate;

    //--------------------------------------------------------------------------------------------------------|  constructor  |--
    protected PagerAdapterDelegate(@NonNull final PagerAdapter delegate) {
        super();
        // The wrapped adapter is fixed for the wrapper's lifetime, and every forwarded call below
        // uses it.
        this.delegate = delegate;
    }

    //--------------------------------------------------------------------------------------------------------|  methods  |--

    /** returns the delegate */
    @NonNull public PagerAdapter getDelegate(){
        // Returns the same wrapped instance, not a copy, so changes made through it show in this
        // wrapper.
        return delegate;
    }

    @Override public void destroyItem(final ViewGroup container, final int position, final Object object){
        delegate.destroyItem(container,position,object);
    }

    @Override public void finishUpdate(final ViewGroup container){
        delegate.finishUpdate(container);
    }

    @Override public int getCount(){
        return delegate.getCount();
    }

    @Override public int getItemPosition(final Object object){
        return delegate.getItemPosition(object);
    }

    @Override public CharSequence getPageTitle(final int position){
        return delegate.getPageTitle(position);
    }

    @Override public float getPageWidth(final int position){
        return delegate.getPageWidth(position);
    }

    /**
     * The returned key comes from the wrapped adapter, so isViewFromObject and destroyItem get
     * keys it understands.
     */
    @Override public Object instantiateItem(final ViewGroup container, final int position){
        return delegate.instantiateItem(container,position);
    }

    @Override public boolean isViewFromObject(final View view, final Object object){
        return delegate.isViewFromObject(view,object);
    }

    @Override public void notifyDataSetChanged(){
        // Notifies the wrapped adapter's observers rather than this wrapper's own; since
        // registration is forwarded as well, those are the same observers.
        delegate.notifyDataSetChanged();
    }

    @Override public void registerDataSetObserver(final DataSetObserver observer){
        delegate.registerDataSetObserver(observer);
    }

    @Override public void restoreState(final Parcelable state, final ClassLoader loader){
        delegate.restoreState(state,loader);
    }

    @Override public Parcelable saveState(){
        // Saved state belongs wholly to the wrapped adapter and is handed back to it in
        // restoreState.
        return delegate.saveState();
    }

    @Override public void setPrimaryItem(final ViewGroup container, final int position, final Object object){
        delegate.setPrimaryItem(container,position,object);
    }

    @Override public void startUpdate(final ViewGroup container){
        delegate.startUpdate(container);
    }

    @Override public void unregisterDataSetObserver(final DataSetObserver observer){
        // Acts on the same observer list as registerDataSetObserver, so pass the observer
        // registered there.
        delegate.unregisterDataSetObserver(observer);
    }
}
