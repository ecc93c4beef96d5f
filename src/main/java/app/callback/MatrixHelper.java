/*
 * Wraps a nine-value array in Matrix.getValues order and inverts it through an
 * android.graphics.Matrix.
 */
package app.callback;

import android.graphics.Matrix;

/**
 * 3x3 matrix in the order of Matrix.getValues, used to carry view coordinates into bitmap
 * coordinates.
 */
public final class MatrixHelper {

    public final float[] values;

    public MatrixHelper(float[] values) {
        // The array is kept, not copied, so getValues hands out this same array, and edits to it
        // change this matrix.
        this.values = values;
    }

    public float[] getValues() {
        return values;
    }

    /**
     * The inverse by Matrix.invert; a singular matrix is returned unchanged.
     */
    public MatrixHelper invert() {
        Matrix matrix = new Matrix();
        matrix.setValues(values);
        // Starting from a copy means the singular case returns a new helper with equal values,
        // never one sharing this helper's array.
        float[] out = values.clone();
        Matrix inverse = new Matrix();
        if (matrix.invert(inverse)) {
            inverse.getValues(out);
        }
        return new MatrixHelper(out);
    }
}
