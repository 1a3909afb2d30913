/*
 * The C layout of a struct, computed once in each struct class's static block. A member has a
 * size and an alignment; __struct places each member at the next multiple of its alignment and
 * rounds the total size up to the largest alignment, as a C compiler does.
 */
package com.caltetia.tamarin.openxrbindings;

public class Layout {

    private final int size;
    private final int alignment;
    private final int[] offsets;

    private Layout(int size, int alignment, int[] offsets) {
        this.size = size;
        this.alignment = alignment;
        this.offsets = offsets;
    }

    /** A member aligned to its own size, as ints, floats, pointers and 64-bit values are. */
    public static Layout __member(int size) {
        return __member(size, size);
    }

    public static Layout __member(int size, int alignment) {
        return new Layout(size, alignment, new int[0]);
    }

    /** A fixed array of {@code count} elements of {@code size} bytes, each aligned to its size. */
    public static Layout __array(int size, int count) {
        return __array(size, size, count);
    }

    public static Layout __array(int size, int alignment, int count) {
        return new Layout(size * count, alignment, new int[0]);
    }

    public static Layout __struct(Layout... members) {
        int[] offsets = new int[members.length];
        int offset = 0;
        int alignment = 1;
        for (int i = 0; i < members.length; i++) {
            offset = align(offset, members[i].alignment);
            offsets[i] = offset;
            offset += members[i].size;
            alignment = Math.max(alignment, members[i].alignment);
        }
        return new Layout(align(offset, alignment), alignment, offsets);
    }

    private static int align(int offset, int alignment) {
        return (offset + alignment - 1) / alignment * alignment;
    }

    public int getSize() {
        return size;
    }

    public int getAlignment() {
        return alignment;
    }

    /** The byte offset of member {@code index} of a struct layout. */
    public int offsetof(int index) {
        return offsets[index];
    }
}
