package com.lorvato.rootwords.activity;

import android.view.Gravity;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/** Screen helpers: the back key of the loading screens, and the drawer lookup of MainActivity. */
public class AppManager {

    /** The countdown and loading screens ignore the back key: nothing happens. */
    public static void handleBackPressed() {
    }

    /**
     * The drawer child of {@code drawerLayout} docked at {@code gravity} (8388611 = start), or
     * null; DrawerLayout's own lookup of it is not public.
     */
    public static View findDrawer(DrawerLayout drawerLayout, int gravity) {
        int direction = ViewCompat.getLayoutDirection(drawerLayout);
        int wanted = GravityCompat.getAbsoluteGravity(gravity, direction) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < drawerLayout.getChildCount(); i++) {
            View child = drawerLayout.getChildAt(i);
            int childGravity = ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity;
            if ((GravityCompat.getAbsoluteGravity(childGravity, direction) & Gravity.HORIZONTAL_GRAVITY_MASK) == wanted) {
                return child;
            }
        }
        return null;
    }
}
