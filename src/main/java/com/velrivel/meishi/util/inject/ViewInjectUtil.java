/*
 * Reflection-based view binding for objects that are not activities: each annotated field gets
 * root.findViewById(id).
 */
package com.velrivel.meishi.util.inject;

import android.view.View;

import java.lang.reflect.Field;

public class ViewInjectUtil {

    /**
     * Fills every @ViewInject field declared by holder's class with root.findViewById(id).
     */
    public static void initNotInActivity(Object holder, View root) {
        // getDeclaredFields covers only the holder's own class, not fields inherited from
        // superclasses.
        for (Field field : holder.getClass().getDeclaredFields()) {
            ViewInject inject = field.getAnnotation(ViewInject.class);
            if (inject == null) continue;
            try {
                field.setAccessible(true);
                // An id not found under root leaves the field null. setAccessible makes private
                // fields settable.
                field.set(holder, root.findViewById(inject.id()));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
