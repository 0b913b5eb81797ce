/*
 * Copies field values by reflection from one object to another wherever both have a declared field
 * of the same name and exactly the same type.
 */
package com.galtaro.device.utils;

import java.lang.reflect.Field;

public class FieldCopier {
    public static void copyFields(Object source, Object target) {
        if (source == null || target == null) return;

        // getDeclaredFields covers only fields declared on the class itself, not those inherited
        // from superclasses, on either side.
        Field[] fields = source.getClass().getDeclaredFields();

        for (Field field : fields) {
            try {
                Field targetField = target.getClass().getDeclaredField(field.getName());
                // Types must match exactly, so an int field is not copied into an Integer field of
                // the same name.
                if (targetField.getType().equals(field.getType())) {
                    field.setAccessible(true);
                    targetField.setAccessible(true);
                    targetField.set(target, field.get(source));
                }
            } catch (NoSuchFieldException ignored) {
                // 不存在该字段，跳过
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
