/*
 * Forwards SearchView query events to the host's optional change and submit listeners. Without a
 * submit listener, submitting collapses the search item and returns false.
 */
package app.search;

import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener {
	final SearchMenuHelper host;
	final MenuItem menuItem;
	
	SearchQueryListener(SearchMenuHelper host, MenuItem menuItem) {
		this.host = host;
		this.menuItem = menuItem;
	}
	
    @Override
    public boolean onQueryTextChange(String newText) {
        if (host.changeListener != null)
        	return host.changeListener.onQueryTextChange(newText);
        
        // Returning false lets SearchView carry out its own default handling of the text change.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (host.submitListener != null)
        	return host.submitListener.onQueryTextSubmit(query);
        
        // Runs only when no submit listener is set. The action view closes, and false lets
        // SearchView apply its default submit handling.
        menuItem.collapseActionView();
        return false;
    }
}
