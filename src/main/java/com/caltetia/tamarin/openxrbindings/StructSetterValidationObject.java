/*
 * Records which setters of one struct view have run. Memory from malloc is not initialised, so
 * the malloc factories switch checking on; checkValidStateForUse() then refuses the struct until
 * every field has been set. Calloc'd memory is zeroed and needs no such check.
 */
package com.caltetia.tamarin.openxrbindings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StructSetterValidationObject {

    private final String structName;
    private final Map<String, Integer> fieldBitMasks;
    private int fieldsCalled;
    private boolean validating;

    public StructSetterValidationObject(String structName, Map<String, Integer> fieldBitMasks) {
        this.structName = structName;
        this.fieldBitMasks = fieldBitMasks;
    }

    /** One bit for each field name, in the order given. */
    public static Map<String, Integer> createBitFieldMasks(String... fieldNames) {
        Map<String, Integer> masks = new LinkedHashMap<>();
        for (int i = 0; i < fieldNames.length; i++) {
            masks.put(fieldNames[i], 1 << i);
        }
        return Collections.unmodifiableMap(masks);
    }

    private int mask(String fieldName) {
        Integer mask = fieldBitMasks.get(fieldName);
        if (mask == null) {
            throw new IllegalArgumentException(structName + " has no field " + fieldName);
        }
        return mask;
    }

    public void setFieldCalled(String fieldName) {
        fieldsCalled |= mask(fieldName);
    }

    /** True while checking is on and {@code fieldName} has not been set. */
    public boolean isFieldAwaitingSet(String fieldName) {
        return validating && (fieldsCalled & mask(fieldName)) == 0;
    }

    public void setNeedsToValidateAllMethodsCalled() {
        validating = true;
    }

    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        validating = false;
    }

    /** Throws IllegalStateException naming the struct and each unset field, while checking is on. */
    public void checkValidStateForUse() {
        if (!validating) {
            return;
        }
        List<String> unset = new ArrayList<>();
        for (Map.Entry<String, Integer> field : fieldBitMasks.entrySet()) {
            if ((fieldsCalled & field.getValue()) == 0) {
                unset.add(field.getKey());
            }
        }
        if (!unset.isEmpty()) {
            throw new IllegalStateException(structName + " used before these fields were set: " + String.join(", ", unset));
        }
    }
}
