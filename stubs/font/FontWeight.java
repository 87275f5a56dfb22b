/* Stand-in for Compose (FontWeight.Companion under a fake name): the weights, accepted and not used; every weight is
   an I1.k_2. */
package font;

public interface FontWeight {
    I1.k_2 SemiBold = I1.k_2.k;
    I1.k_2 semiBold = I1.k_2.k;
}
