/*
 * Corrects errors in place in a Reed-Solomon codeword over GaloisField.DEFAULT. decode computes
 * syndromes and uses runEuclid to get the error locator and evaluator. It then finds the locator's
 * roots by exhaustive search and computes each error value with Forney's formula. Finally it
 * subtracts those values from the received symbols. Any inconsistency, such as an unusable
 * locator, too few roots, or a position outside the array, is reported as a FormatException.
 */
package reedsolomon;

import com.google.zxing.FormatException;

public final class ReedSolomonDecoder {
    private final GaloisField galoisField = GaloisField.DEFAULT;

    /**
     * Every nonzero field element is tried. The number of roots found must equal the locator's
     * degree. For example, a degree-2 locator with only one root throws, meaning there are more
     * errors than the code can correct.
     */
    private int[] findErrorLocations(FieldPolynomial errorLocator) throws FormatException {
        int numErrors = errorLocator.getDegree();
        int[] result = new int[numErrors];
        int found = 0;
        // The roots of the error locator are the inverses of the error locations.
        for (int i = 1; i < this.galoisField.getSize() && found < numErrors; i++) {
            if (errorLocator.evaluateAt(i) == 0) {
                result[found] = this.galoisField.inverse(i);
                found++;
            }
        }
        if (found == numErrors) {
            return result;
        }
        throw FormatException.getInstance();
    }

    /**
     * Each error value is -Omega(Xi^-1) / Lambda'(Xi^-1), where Omega is the evaluator and Lambda'
     * the derivative of the locator.
     */
    private int[] findErrorMagnitudes(FieldPolynomial errorEvaluator, FieldPolynomial errorLocator, int[] errorLocations) {
        int degree = errorLocator.getDegree();
        int[] derivativeCoefficients = new int[degree];
        // Formal derivative of the error locator.
        for (int i = 1; i <= degree; i++) {
            // Coefficient arrays are highest degree first, so index degree - i holds the x^(i-1)
            // term. For example, with degree 3, the i = 3 term goes to index 0 as the x^2
            // coefficient.
            derivativeCoefficients[degree - i] = this.galoisField.multiply(i, errorLocator.getCoefficient(i));
        }
        FieldPolynomial derivative = new FieldPolynomial(this.galoisField, derivativeCoefficients);
        int length = errorLocations.length;
        int[] result = new int[length];
        for (int i = 0; i < length; i++) {
            int xiInverse = this.galoisField.inverse(errorLocations[i]);
            // subtract from 0 is field negation.
            int numerator = this.galoisField.subtract(0, errorEvaluator.evaluateAt(xiInverse));
            int denominatorInverse = this.galoisField.inverse(derivative.evaluateAt(xiInverse));
            result[i] = this.galoisField.multiply(numerator, denominatorInverse);
        }
        return result;
    }

    // Extended Euclidean algorithm; returns the error locator and the error evaluator.
    private FieldPolynomial[] runEuclid(FieldPolynomial first, FieldPolynomial second, int twoS) throws FormatException {
        // The swap makes first the higher-degree polynomial, which the division below requires as
        // the initial dividend.
        if (first.getDegree() < second.getDegree()) {
            FieldPolynomial temp = second;
            second = first;
            first = temp;
        }
        FieldPolynomial rLast = first;
        FieldPolynomial r = second;
        FieldPolynomial tLast = this.galoisField.getZero();
        FieldPolynomial t = this.galoisField.getOne();
        while (true) {
            FieldPolynomial rLastLast = rLast;
            FieldPolynomial tLastLast = tLast;
            rLast = r;
            tLast = t;
            // Stops once the remainder's degree falls below twoS / 2, the number of correctable
            // errors. For example, twoS 10 stops at degree 4 or less.
            if (rLast.getDegree() < twoS / 2) {
                int constantTerm = tLast.getCoefficient(0);
                // Both results are scaled so the locator's constant term is 1. A zero constant
                // term means no valid locator exists.
                if (constantTerm != 0) {
                    int inverse = this.galoisField.inverse(constantTerm);
                    return new FieldPolynomial[]{tLast.multiplyByScalar(inverse), rLast.multiplyByScalar(inverse)};
                }
                throw FormatException.getInstance();
            }
            if (!rLast.isZero()) {
                r = rLastLast;
                FieldPolynomial quotient = this.galoisField.getZero();
                int leadInverse = this.galoisField.inverse(rLast.getCoefficient(rLast.getDegree()));
                // Polynomial long division of the older remainder by the newer one, building the
                // quotient one monomial at a time.
                while (r.getDegree() >= rLast.getDegree() && !r.isZero()) {
                    int degreeDiff = r.getDegree() - rLast.getDegree();
                    int scale = this.galoisField.multiply(r.getCoefficient(r.getDegree()), leadInverse);
                    quotient = quotient.add(this.galoisField.buildMonomial(degreeDiff, scale));
                    r = r.subtract(rLast.multiplyByMonomial(degreeDiff, scale));
                }
                // Applies t_i = t_(i-2) - q * t_(i-1), the Bezout coefficient update of the
                // extended Euclidean algorithm.
                t = quotient.multiply(tLast).subtract(tLastLast).negative();
            } else {
                throw FormatException.getInstance();
            }
        }
    }

    /**
     * received is modified in place. twoS is the number of check symbols. Returns the number of
     * corrected symbols, or 0 when all syndromes are zero.
     */
    public int decode(int[] received, int twoS, int[] erasures) throws FormatException {
        FieldPolynomial receivedPoly = new FieldPolynomial(this.galoisField, received);
        int[] syndromes = new int[twoS];
        boolean hasError = false;
        // Syndromes are stored highest power first. For example, twoS 4 gives [S(a^4), S(a^3),
        // S(a^2), S(a^1)].
        for (int i = twoS; i > 0; i--) {
            int syndrome = receivedPoly.evaluateAt(this.galoisField.exp(i));
            syndromes[twoS - i] = syndrome;
            if (syndrome != 0) {
                hasError = true;
            }
        }
        if (!hasError) {
            return 0;
        }
        FieldPolynomial erasureLocator = this.galoisField.getOne();
        if (erasures != null) {
            for (int erasure : erasures) {
                int erasureExp = this.galoisField.exp((received.length - 1) - erasure);
                GaloisField field = this.galoisField;
                erasureLocator = erasureLocator.multiply(new FieldPolynomial(field, new int[]{field.subtract(0, erasureExp), 1}));
            }
        }
        // The algorithm runs on x^twoS and the syndrome polynomial.
        FieldPolynomial[] euclidResult = runEuclid(this.galoisField.buildMonomial(twoS, 1), new FieldPolynomial(this.galoisField, syndromes), twoS);
        FieldPolynomial errorLocator = euclidResult[0];
        FieldPolynomial errorEvaluator = euclidResult[1];
        int[] errorLocations = findErrorLocations(errorLocator);
        int[] errorMagnitudes = findErrorMagnitudes(errorEvaluator, errorLocator, errorLocations);
        for (int i = 0; i < errorLocations.length; i++) {
            // A locator value a^k maps to array index length - 1 - k. For example, length 26 with
            // a^3 gives index 22. A k larger than length - 1 yields a negative index and is
            // rejected.
            int position = (received.length - 1) - this.galoisField.log(errorLocations[i]);
            if (position < 0) {
                throw FormatException.getInstance();
            }
            received[position] = this.galoisField.subtract(received[position], errorMagnitudes[i]);
        }
        return errorLocations.length;
    }
}
