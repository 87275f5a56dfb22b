/* Stand-in for Compose (FontWeight.Companion under a fake name): the weights, accepted and not used; every weight is
   an I1.k_2. */
package font;

public interface FontStyle {
    I1.k_2 semiBold = I1.k_2.k;
    I1.k_2 SEMI_BOLD = I1.k_2.k;
    I1.k_2 SemiBold = I1.k_2.k;
    I1.k_2 BOLD = I1.k_2.l;
    I1.k_2 Bold = I1.k_2.l;
    I1.k_2 bold = I1.k_2.l;
}
