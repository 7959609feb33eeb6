package com.mellavia.views.activities.home;

// A test of ProductsActivityTest (src/test) that waits here; it goes back into that class, which has its helpers.
// - savingsAccountOpensAndTheNewAccountTakesDeposits: the opening runs (savingsAccountOpensWithItsReferenceNumber), but
//   "deposit funds" goes to tpCallPaymentOptionsFragment, TransferOptionsFragment (payments area, still pending).
public class ProductsActivityTest {
    @Test
    public void savingsAccountOpensAndTheNewAccountTakesDeposits() {
        ProductsActivity products = savingsCategories();
        click(products, "Easy access");
        waitFor(() -> shows(products, "ProductSelectionFragment") && find(products, "Easy Access Saver") != null);
        assertNotNull(find(products, "3.05%"));
        assertNotNull(find(products, "3.25%"));
        click(products, "Easy Access Saver");
        waitFor(() -> shows(products, "ProductSummaryBoxFragment") && find(products, "What is the interest rate?") != null);
        summaryBoxContinue(products);
        waitFor(() -> shows(products, "SoleJointFragment"));
        click(products, products.getString(R.string.product_sole_applicant));
        click(products, products.getString(R.string.product_continue));
        waitFor(() -> shows(products, "ProductTaxFragment"));
        click(products, products.getString(R.string.product_continue));
        waitFor(() -> shows(products, "ProductAnnualMonthlyFragment"));
        click(products, products.getString(R.string.product_interest_monthly));
        click(products, products.getString(R.string.product_continue));
        waitFor(() -> shows(products, "AccountPurposeFragment") && products.findViewById(R.id.topLayout).getVisibility() == View.VISIBLE);
        products.findViewById(R.id.accountPurposeDropDownLL).performClick();
        waitFor(() -> dialog(products) != null);
        dialog(products).requireView().findViewById(R.id.accountPurposeSelectButton).performClick();
        ((EditText) products.findViewById(R.id.common_fixed_edittextview)).setText("Rainy day");
        click(products, products.getString(R.string.product_continue));
        waitFor(() -> shows(products, "ProductAccountDetailsSummaryFragment"));
        assertNotNull(find(products, "Rainy day fund"));
        click(products, products.getString(R.string.product_continue));
        waitFor(() -> shows(products, "ProductDeclarationFragment"));
        assertEquals(View.INVISIBLE, products.findViewById(R.id.productDeclarationAccountOpenButton).getVisibility());
        products.findViewById(R.id.productDeclarationCheckBox).performClick();
        products.findViewById(R.id.productDeclarationAccountOpenButton).performClick();
        waitFor(() -> shows(products, "ProductConfirmationFragment"));
        Customer.Savings opened = customer.savingsAccount("10000100");
        assertEquals("3001", opened.savingsProductCode);
        assertEquals("Rainy day", opened.accountName);
        assertNotNull(find(products, "10000100"));
        products.findViewById(R.id.productDepositFundsBtn).performClick();
        waitFor(() -> navHost(products).getNavController().getCurrentDestination().getId() == R.id.tpCallPaymentOptionsFragment);
    }
}
