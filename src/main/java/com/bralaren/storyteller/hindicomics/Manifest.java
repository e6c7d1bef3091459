/*
 * Exposes one permission name, scoped to this package, as a compile-time string constant.
 */
package com.bralaren.storyteller.hindicomics;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.bralaren.storyteller.hindicomics.permission.C2D_MESSAGE";
    }
}
