/*
 * Holds the permission name string used for cloud-to-device messages.
 */
package com.pelretra.agri85;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.pelretra.agri85.permission.C2D_MESSAGE";
    }
}
