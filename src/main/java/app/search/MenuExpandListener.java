/*
 * Hides every other item of the host menu while the search item's action view is expanded and
 * restores them on collapse. It animates the toolbar and then hands the event to the host's
 * optional listener, whose result replaces the default true. Items already invisible at expansion
 * are remembered so that collapsing does not reveal them.
 */
package app.search;

import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

class MenuExpandListener implements MenuItem.OnActionExpandListener {
	final SearchMenuHelper host;
	final MenuItem menuItem;
	/**
	 * Ids of items found already invisible at expand time; cleared at each expansion, so it holds
	 * only the items hidden before the latest one.
	 */
	List<Integer> hiddenItemIds;

	MenuExpandListener(SearchMenuHelper host, MenuItem menuItem) {
		this.host = host;
		this.menuItem = menuItem;
		hiddenItemIds = new ArrayList<Integer>();
	}
	
    /**
     * Walks every item except the excluded one. Example: the menu holds search, A visible and B
     * hidden. Hiding hides A and records B's id; showing afterwards shows A and leaves B hidden
     * because its id is in the list.
     */
    private void setOtherItemsVisible(Menu menu, MenuItem exclude, boolean isVisible) {
    	MenuItem item;
        for (int i = 0; i < menu.size(); i++) {
            item = menu.getItem(i);
            if (!item.equals(exclude)) {
            	if (isVisible || item.isVisible()) {
            		// items that were already hidden stay hidden
            		if (!hiddenItemIds.contains(item.getItemId()))
            			item.setVisible(isVisible);
            	} else
            		hiddenItemIds.add(item.getItemId());
            }
        }
    }

	@Override
	public boolean onMenuItemActionCollapse(MenuItem item) {
        setOtherItemsVisible(host.menu, menuItem, true);

		if (menuItem.isActionViewExpanded())
			host.animateToolbar(host.menu.size(), false, false);
		

        // Under the OnActionExpandListener contract, returning false from the host listener stops
        // the collapse.
        if (host.collapseListener != null)
        	return host.collapseListener.onMenuItemActionCollapse(item);
        
		return true;
	}

	@Override
	public boolean onMenuItemActionExpand(MenuItem item) {
        // Clearing must come before hiding: hiding refills the list. A stale id would otherwise
        // keep an item hidden that has since become visible.
        hiddenItemIds.clear();
        setOtherItemsVisible(host.menu, menuItem, false);
		host.animateToolbar(host.menu.size(), true, true);

        // As on collapse, the host listener's return value decides whether the expansion goes
        // ahead.
        if (host.expandListener != null)
        	return host.expandListener.onMenuItemActionExpand(item);
        
    	return true;
	}

}
