/*
 * Holds string names shared between classes: one is a key for an extra and one is the action name
 * of a broadcast.
 */
package renvonex.com.psmmcconnect.util;

public interface AppConstants {

    public static interface Extra {
        public static final String ItemExtra = "ItemExtra";

    }
    public static interface Broadcast {
        public static final String UpdateUserDetailedFavoriteAction = "UpdateUserDetailedFavorite";
    }
}
