package app.callback;

/**
 * 3x3 matrix in the order of Matrix.getValues, used to carry view coordinates into bitmap
 * coordinates.
 */
public final class MatrixHelper {

    public final float[] values;

    public MatrixHelper(float[] values) {
        this.values = values;
    }

    public float[] getValues() {
        return values;
    }

    /**
     * Inverse by the adjugate; a singular matrix is returned unchanged, as Matrix.invert leaves it.
     */
    public MatrixHelper invert() {
        float[] m = values;
        float c0 = m[4] * m[8] - m[5] * m[7];
        float c1 = m[5] * m[6] - m[3] * m[8];
        float c2 = m[3] * m[7] - m[4] * m[6];
        float det = m[0] * c0 + m[1] * c1 + m[2] * c2;
        if (det == 0) {
            return new MatrixHelper(m.clone());
        }
        return new MatrixHelper(new float[]{
                c0 / det, (m[2] * m[7] - m[1] * m[8]) / det, (m[1] * m[5] - m[2] * m[4]) / det,
                c1 / det, (m[0] * m[8] - m[2] * m[6]) / det, (m[2] * m[3] - m[0] * m[5]) / det,
                c2 / det, (m[1] * m[6] - m[0] * m[7]) / det, (m[0] * m[4] - m[1] * m[3]) / det});
    }
}
