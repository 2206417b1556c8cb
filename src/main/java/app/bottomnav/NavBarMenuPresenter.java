/*
 * Keeps a NavBarMenuView in step with its MenuBuilder and saves and restores that view's selection
 * and badges. updateMenuView either rebuilds every item view or, when the item count is unchanged,
 * rereads the checked item, starts a delayed transition if the selection moved, and rebinds each
 * item view in place. The updatesSuspended flag is shared through menuView.presenter and makes
 * updateMenuView return early while it is set. menuView must be assigned before any of these
 * methods runs, because each method that does work reads it without a null check.
 * onSaveInstanceState packs the selected id and each badge's saved state into SavedState, and
 * onRestoreInstanceState unpacks them.
 */
package app.bottomnav;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;

import badge.BadgeDrawable;
import badge.BadgeSettings.BadgeState;

import parcel.ParcelableStateArray;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

public final class NavBarMenuPresenter implements MenuPresenter {
    public NavBarMenuView menuView;
    public boolean updatesSuspended = false;

    /**
     * Returned unchanged by getId.
     */
    public int menuId;

    @Override
    public void initForMenu(Context context, MenuBuilder menu) {
        menuView.menu = menu;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    }

    @Override
    public void updateMenuView(boolean cleared) {
        if (updatesSuspended) {
            return;
        }
        // A cleared menu always gets a full rebuild, whatever the current button count.
        if (cleared) {
            menuView.buildMenuView();
        } else {
            MenuBuilder menu = menuView.menu;
            // If the menu or the item views are not built yet, nothing happens.
            if (menu != null && menuView.buttons != null) {
                int size = menu.size();
                // A changed item count needs a full rebuild; otherwise the existing item views are refreshed.
                if (size != menuView.buttons.length) {
                    menuView.buildMenuView();
                } else {
                    int previousSelectedId = menuView.selectedItemId;
                    // If several items are checked, the last one wins. If none is checked, the
                    // previous selection id and position are kept.
                    for (int i = 0; i < size; i++) {
                        MenuItem item = menuView.menu.getItem(i);
                        if (item.isChecked()) {
                            menuView.selectedItemId = item.getItemId();
                            menuView.selectedItemPosition = i;
                        }
                    }
                    if (previousSelectedId != menuView.selectedItemId) {
                        Transition transition = menuView.transition;
                        if (transition != null) {
                            TransitionManager.beginDelayedTransition(menuView, transition);
                        }
                    }
                    int labelVisibilityMode = menuView.labelVisibilityMode;
                    int visibleCount = menuView.menu.b().size();
                    // A mode of -1 picks shifting from the count returned by menu.b(): 4 entries
                    // give true and 3 give false. Any other mode is shifting only when it is 0, so
                    // mode 1 gives false.
                    boolean shifting = labelVisibilityMode == -1 ? visibleCount > 3 : labelVisibilityMode == 0;
                    for (int i = 0; i < size; i++) {
                        // Suspend presenter updates while the item view is rebound.
                        menuView.presenter.updatesSuspended = true;
                        menuView.buttons[i].setLabelVisibilityMode(menuView.labelVisibilityMode);
                        menuView.buttons[i].setShifting(shifting);
                        menuView.buttons[i].bindItem((MenuItemImpl) menuView.menu.getItem(i));
                        // The flag is cleared after each item rather than after the loop, so it is
                        // false again as soon as binding ends.
                        menuView.presenter.updatesSuspended = false;
                    }
                }
            }
        }
    }

    /**
     * flagActionItems, onSubMenuSelected, expandItemActionView and c each return false, so the
     * presenter handles none of these menu events.
     */
    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        return false;
    }

    @Override
    public boolean expandItemActionView(MenuItemImpl item) {
        return false;
    }

    @Override
    public boolean c(MenuItemImpl item) {
        return false;
    }

    @Override
    public int getId() {
        return menuId;
    }


    @Override
    public Parcelable onSaveInstanceState() {
        SavedState savedState = new SavedState();
        savedState.selectedItemId = menuView.getSelectedItemId();
        SparseArray<BadgeDrawable> badgeDrawables = menuView.getBadgeDrawables();
        ParcelableStateArray badgeSavedStates = new ParcelableStateArray();
        for (int i = 0; i < badgeDrawables.size(); i++) {
            int key = badgeDrawables.keyAt(i);
            BadgeDrawable value = badgeDrawables.valueAt(i);
            // A null badge is stored under its key as null, so every key survives the save.
            badgeSavedStates.put(key, value != null ? value.state.savedState : null);
        }
        savedState.badgeStates = badgeSavedStates;
        return savedState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Any other Parcelable type is ignored and nothing is restored.
        if (state instanceof SavedState) {
            SavedState savedState = (SavedState) state;
            NavBarMenuView menuView = this.menuView;
            final int selectedItemId = savedState.selectedItemId;
            // Try to update the selected id, but only if it is present in the menu.
            for (int i = 0, size = menuView.menu.size(); i < size; i++) {
                MenuItem item = menuView.menu.getItem(i);
                if (selectedItemId == item.getItemId()) {
                    menuView.selectedItemId = selectedItemId;
                    menuView.selectedItemPosition = i;
                    item.setChecked(true);
                    break;
                }
            }
            Context context = menuView.getContext();
            ParcelableStateArray badgeSavedStates = savedState.badgeStates;
            SparseArray<BadgeDrawable> badgeDrawables = new SparseArray<>(badgeSavedStates.size());
            for (int i = 0; i < badgeSavedStates.size(); i++) {
                int key = badgeSavedStates.keyAt(i);
                BadgeState value = (BadgeState) badgeSavedStates.valueAt(i);
                // Each restored badge is a new BadgeDrawable built from its saved state, and null
                // entries stay null.
                badgeDrawables.put(key, value != null ? new BadgeDrawable(context, value) : null);
            }
            // Add the restored badges the menu view does not have yet, then attach them to the item views.
            for (int i = 0; i < badgeDrawables.size(); i++) {
                int key = badgeDrawables.keyAt(i);
                // When a key is already present, the badge the view holds is kept and the restored
                // one is dropped.
                if (menuView.badgeDrawables.indexOfKey(key) < 0) {
                    menuView.badgeDrawables.append(key, badgeDrawables.get(key));
                }
            }
            NavBarItemView[] buttons = menuView.buttons;
            if (buttons != null) {
                for (NavBarItemView itemView : buttons) {
                    // Badges are looked up by each item view's id, and item views with no badge
                    // are left as they are.
                    BadgeDrawable badge = menuView.badgeDrawables.get(itemView.getId());
                    if (badge != null) {
                        itemView.setBadge(badge);
                    }
                }
            }
        }
    }

    /**
     * The parcel holds the selected id as an int, followed by the badge state array.
     * createFromParcel reads them back in the same order.
     */
    public static final class SavedState implements Parcelable {
        public int selectedItemId;
        public ParcelableStateArray badgeStates;

        public SavedState() {
        }

        /**
         * Called only by CREATOR, and its argument is not used.
         */
        public SavedState(int ignored) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(this.selectedItemId);
            parcel.writeParcelable(this.badgeStates, 0);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                SavedState state = new SavedState(0);
                state.selectedItemId = in.readInt();
                // The SavedState class loader is passed so that the nested badge state array can
                // be unparcelled.
                state.badgeStates = in.readParcelable(SavedState.class.getClassLoader());
                return state;
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
