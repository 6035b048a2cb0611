/*
 * Shows a subscription paywall for the single product "basic" as a horizontal list of plans. In
 * onCreate the list starts with two placeholder plans, and it is rebuilt from the store's offers
 * when the billing connector reports product details. The connector is created in onStart and
 * released in onStop. Its listener turns each purchase into a BillModel saved through
 * billPrefManager, then refreshes the restore/cancel button. restoreRequested is shared state: the
 * restore button sets it, the listener reads it to choose a restore dialog and clears it, and
 * onPause clears it too.
 */
package co.garnobex.aion.ui.pay

import app.adapter.WorkoutListAdapter
import app.cache.AnalyticsLogger
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billing.ListSubmitter
import billing.SubmitterListener
import app.callback.ActionClickListener3
import app.callback.PayClickListener
import co.garnobex.aion.R
import com.android.billingclient.api.BillingFlowParams
import com.google.firebase.analytics.FirebaseAnalytics
import app.di3.AppComponent
import app.databinding.InfoPanelBinding
import app.databinding.ToolbarBaseBinding
import app.dialog.DialogFactory
import app.util.AppUtils.toWesternDigits
import model.BillingError
import model.ProductInfo
import model.PurchaseInfo
import app.prefs.ObjectPrefs
import purchase.PurchaseType
import subscription.BaseActivity
import app.subscription.BillModel
import app.subscription.ClipboardLongClickListener
import app.subscription.DismissAndFinishAction
import app.subscription.DismissDialogAction
import app.subscription.DismissOnlyAction
import app.subscription.DismissOnlyActionB
import app.subscription.PayItemBinder
import app.subscription.PayItemDiffCallback
import app.subscription.SubDetailModel
import app.ui.AlarmHelper
import app.ui.ViewUtils
import java.text.NumberFormat
import java.util.Comparator
import java.util.Currency
import javax.inject.Inject

/**
 * The activity fills in plans, monthlyPrice and originalPurchaseJson from billing callbacks; the
 * adapter draws plans through the binder and layout given in onCreate.
 */
class PayActivity : BaseActivity<ToolbarBaseBinding>() {

    @Inject
    lateinit var dataRepository: AppComponent

    @Inject
    lateinit var billPrefManager: ObjectPrefs

    @Inject
    lateinit var analytics: FirebaseAnalytics
    /**
     * Set only by the restore button when no subscription is stored. Cleared after a restore
     * dialog is chosen, after a restore-time billing error, and in onPause, so a later callback
     * does not show a restore dialog.
     */
    var restoreRequested = false
    /**
     * Rewritten for every product in onProductDetails before its id is checked. While true, only
     * offers with a non-null offerId become plans.
     */
    var hasOfferDetails = false

    @Inject
    lateinit var appExecutors: AlarmHelper
    /**
     * Created once in onCreate; onProductDetails calls it with ?. so a details callback before
     * creation only updates plans.
     */
    var adapter: WorkoutListAdapter<SubDetailModel, InfoPanelBinding>? = null

    /**
     * Assigned in initBillingConnector from onStart. onStop and the restore click call release()
     * on it, so both rely on onStart having run first.
     */
    lateinit var billingConnector: ListSubmitter

    override fun getLayoutId(): Int
        = R.layout.activity_pay
    /**
     * The adapter receives this same list through submitList. onProductDetails then changes it in
     * place (clear, add, remove, sort) and calls notifyDataSetChanged instead of submitting a new
     * list.
     */
    var plans = ArrayList<SubDetailModel>()
    /**
     * Set to the yearly plan's savings over twelve monthly payments, not to a monthly price, and
     * only when both plan periods exist. Until then it stays "...".
     */
    var monthlyPrice: String = "..."

    /**
     * Holds the original JSON of the first purchase in the latest non-empty subscription purchase
     * list.
     */
    var originalPurchaseJson: String = ""

    /**
     * Does nothing unless the connector reports "basic" as available. position indexes the
     * product's subscriptionOfferDetails directly, which is store order, the order each
     * SubDetailModel records in storeIndex. plans itself is re-sorted by price, so its order can
     * differ from position. position must be a valid index in that list.
     */
    fun launchBillingFlow(position: Int) {
        val connector = billingConnector
        if (connector.isProductAvailable("basic")) {
            val productInfo =
                connector.productInfoList.stream().filter { it.product == "basic" }.findFirst()
            if (productInfo.isPresent) {
                val productDetails = productInfo.get().productDetails
                // For a subscription that has offer details, the offer token chosen by position
                // decides which base plan or offer is bought. Otherwise only the product details
                // go into the flow.
                val productDetailsParamsList =
                    if (productDetails.productType == "subs" && productDetails.subscriptionOfferDetails != null) {
                        listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .setOfferToken(productDetails.subscriptionOfferDetails!![position].offerToken)
                                .build(),
                        )
                    } else {
                        listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .build(),
                        )
                    }
                val billingFlowParams =
                    BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .build()
                connector.billingClient.launchBillingFlow(this, billingFlowParams)
            } else {
                connector.reportError("Billing client can not launch billing flow because product details are missing")
            }
        }
    }

    /**
     * Registers only "basic" as a subscription id; consumable and non-consumable ids are null. It
     * is called from onStart and again from the restore button after the previous connector is
     * released. connect() runs before the listener below is assigned, and the field is written
     * before the listener too.
     */
    fun initBillingConnector() {
        val productIds = ArrayList<String>()
        productIds.add("basic")
        val connector = ListSubmitter(this)
        connector.consumableIds = null
        connector.nonConsumableIds = null
        connector.subscriptionIds = productIds
        connector.autoAcknowledge = true
        connector.autoConsume = true
        connector.loggingEnabled = true
        connector.connect()
        billingConnector = connector
        billingConnector.eventListener =
            object : SubmitterListener {
                // Saves one BillModel per purchase. The period comes from the plan now marked
                // selected. If no plan is selected, the period is 0 and is stored as 1; if the
                // yearly plan is selected, 2 is stored.
                override fun onPurchasesUpdated(purchases: List<PurchaseInfo>) {
                    for (item in purchases) {
                        val product = item.product
                        val purchaseToken = item.purchaseToken
                        val orderId = item.orderId
                        val purchaseTime = item.purchaseTime
                        val autoRenewing = item.isAutoRenewing
                        val selectedPlan: SubDetailModel? =
                            plans.firstOrNull { it.isSelected }
                        val productPeriod = selectedPlan?.productPeriod ?: 0
                        val billModel =
                            BillModel(
                                product,
                                purchaseToken,
                                orderId,
                                purchaseTime,
                                autoRenewing,
                                if (productPeriod == 0) 1 else productPeriod,
                            )
                        billPrefManager.saveObject(billModel)
                        updateSubscriptionButton()
                    }
                }

                // A dialog is shown only while the activity is not finishing or destroyed. The
                // restore branch clears restoreRequested even when no dialog appears. The purchase
                // branch leaves the flag untouched.
                override fun onBillingError(client: ListSubmitter, billingError: BillingError?) {
                    if (restoreRequested) {
                        if (!isFinishing && !isDestroyed) {
                            DialogFactory.createConfirmDialog(
                                this@PayActivity,
                                "Restoration failed",
                                null,
                                "Please try again or contact our support team.",
                                null,
                                getString(R.string.okay),
                                "",
                                null,
                                DismissOnlyAction,
                                null,
                                null,
                                lifecycle,
                            ).show()
                        }
                        restoreRequested = false
                    } else {
                        if (!isFinishing && !isDestroyed) {
                            DialogFactory.createConfirmDialog(
                                this@PayActivity,
                                "Subscription Unsuccessful",
                                null,
                                "Please try again or contact our support team.",
                                null,
                                getString(R.string.okay),
                                "",
                                null,
                                DismissDialogAction,
                                null,
                                null,
                                lifecycle,
                            ).show()
                        }
                    }
                }

                // Rebuilds plans from the "basic" subscription's offers, works out the savings
                // text and the trial price line, then selects the most expensive plan. Products
                // with another id or type only update hasOfferDetails.
                override fun onProductDetails(details: List<ProductInfo>) {
                    for (item in details) {
                        val productId = item.product
                        val productType = item.type
                        val productOfferDetails = item.subscriptionOfferDetails
                        val offerListWithoutNull =
                            productOfferDetails.mapNotNull { offer -> offer.offerId }
                        hasOfferDetails = offerListWithoutNull.isNotEmpty()
                        if (productId == "basic") {
                            if (productType == "subs") {
                                plans.clear()
                                val offers = productOfferDetails
                                // The period comes from the first pricing phase only. "P1M" maps
                                // to 1, "P1Y" to 2, and any other period, for example "P3M", also
                                // maps to 1 and counts as monthly.
                                offers.forEachIndexed { index, offer ->
                                    val id =
                                        when {
                                            offer.pricingPhases.first().billingPeriod == "P1M" -> 1
                                            offer.pricingPhases.first().billingPeriod == "P1Y" -> 2
                                            else -> 1
                                        }
                                    val detail =
                                        SubDetailModel(
                                            productPeriod = id,
                                            offerId = offer.offerId,
                                            basePlanId = offer.basePlanId,
                                            offerToken = offer.offerToken,
                                            formattedPrice = offer.pricingPhases.first().formattedPrice,
                                            priceAmountMicros = offer.pricingPhases.first().priceAmountMicros,
                                            priceCurrencyCode = offer.pricingPhases.first().priceCurrencyCode,
                                            billingPeriod = offer.pricingPhases.first().billingPeriod,
                                            billingCycleCount = offer.pricingPhases.first().billingCycleCount,
                                            storeIndex = index,
                                        )
                                    // When any offer carries an offerId, entries without one are
                                    // left out, so plans hold only offers. With no offerIds at
                                    // all, every entry is kept.
                                    if (hasOfferDetails) {
                                        if (detail.offerId != null) plans.add(detail)
                                    } else {
                                        plans.add(detail)
                                    }
                                }
                                val monthlyPlan = plans.firstOrNull { it.productPeriod == 1 }
                                val yearlyPlan = plans.firstOrNull { it.productPeriod == 2 }
                                // Example: monthly at 4,990,000 micros and yearly at 39,990,000
                                // give 59,880,000 − 39,990,000 = 19,890,000 micros, shown as
                                // 19.89. If the yearly price is above twelve months, the result is
                                // negative.
                                if (monthlyPlan != null && yearlyPlan != null) {
                                    // Savings of the yearly plan over twelve monthly payments
                                    val savings =
                                        ((monthlyPlan.priceAmountMicros * 12) -
                                            yearlyPlan.priceAmountMicros)
                                    // The format uses the default locale, the monthly plan's
                                    // currency and that currency's usual fraction digits. No text
                                    // is made when the currency code is null.
                                    monthlyPlan.priceCurrencyCode?.let { code ->
                                        val nf = NumberFormat.getCurrencyInstance()
                                        val currency = Currency.getInstance(code)
                                        nf.maximumFractionDigits = currency.defaultFractionDigits
                                        nf.currency = currency
                                        monthlyPrice = nf.format(savings / 1_000_000f)
                                    }
                                }
                                // The line appears only when a monthly plan exists. A null
                                // formattedPrice is passed as an empty string to toWesternDigits.
                                val monthlyPlanValue = plans.firstOrNull { it.productPeriod == 1 }
                                if (monthlyPlanValue != null) {
                                    binding.tvTrialPrice.text =
                                        "Then  " +
                                            toWesternDigits(monthlyPlanValue.formattedPrice ?: "") +
                                            "/month after 7-day trial"
                                }
                                // Pre-select the most expensive plan
                                val selectedPlan = plans.maxWith(Comparator.comparing { it.priceAmountMicros })
                                // The chosen plan is removed and added back, then the list is
                                // sorted by ascending price. The most expensive plan therefore
                                // sits last, and the scroll below brings it into view.
                                plans.remove(selectedPlan)
                                selectedPlan.type = 1
                                selectedPlan.isSelected = true
                                plans.add(selectedPlan)
                                plans.sortWith(Comparator.comparing { it.priceAmountMicros })
                                adapter?.notifyDataSetChanged()
                                binding.rcPlans.scrollToPosition(plans.size - 1)
                            }
                        }
                    }
                }

                // Only subscription results are handled. An empty list clears the stored model
                // and, during a restore, reports failure. For any other list, each purchase is
                // stored again and the button text is refreshed.
                override fun onProductPurchases(productType: PurchaseType, purchases: List<PurchaseInfo>) {
                    if (productType == PurchaseType.SUBS) {
                        if (purchases.isEmpty()) {
                            billPrefManager.clear()
                            if (restoreRequested) {
                                DialogFactory.createConfirmDialog(
                                    this@PayActivity,
                                    "Restoration failed",
                                    null,
                                    "You either don't have any active subscription, or your subscription has ended.",
                                    null,
                                    getString(R.string.okay),
                                    "",
                                    null,
                                    DismissOnlyActionB,
                                    null,
                                    null,
                                    lifecycle
                                ).show()
                                restoreRequested = false
                            }
                            return
                        }
                        // A non-empty list is guaranteed here by the return above, so index 0
                        // exists.
                        originalPurchaseJson = purchases[0].originalJson
                        for (item in purchases) {
                            val product = item.product
                            val purchaseToken = item.purchaseToken
                            val orderId = item.orderId
                            val purchaseTime = item.purchaseTime
                            val autoRenewing = item.isAutoRenewing
                            // The period comes from the cached model when it holds a non-zero
                            // value. Otherwise it comes from the selected plan, and if that is 0
                            // it is stored as 1. Example: a cached 2 stays 2; no cache and no
                            // selection give 1.
                            val cachedModel = billPrefManager.loadObject()
                            var productPeriod = cachedModel?.productPeriod ?: 0
                            if (cachedModel == null || productPeriod == 0) {
                                val selectedPlan: SubDetailModel? =
                                    plans.firstOrNull { it.isSelected }
                                productPeriod = selectedPlan?.productPeriod ?: 0
                            }
                            val billModel =
                                BillModel(
                                    product,
                                    purchaseToken,
                                    orderId,
                                    purchaseTime,
                                    autoRenewing,
                                    if (productPeriod == 0) 1 else productPeriod,
                                )
                            billPrefManager.saveObject(billModel)
                            // Because the flag is cleared inside the loop, at most one success
                            // dialog appears even when several purchases are listed.
                            if (restoreRequested) {
                                val dialog =
                                    DialogFactory.createConfirmDialog(
                                        this@PayActivity,
                                        "Subscription restored",
                                        null,
                                        "Your subscription has been restored. Enjoy full access to all premium features.",
                                        null,
                                        getString(R.string.okay),
                                        "",
                                        null,
                                        DismissAndFinishAction(this@PayActivity),
                                        null,
                                        null,
                                        lifecycle,
                                    )
                                dialog.show()
                                restoreRequested = false
                            }
                            updateSubscriptionButton()
                        }
                    }
                }

                // Purchases of any other product are ignored. Otherwise it follows the same save
                // path as onPurchasesUpdated.
                override fun onPurchaseFound(purchaseInfo: PurchaseInfo) {
                    if (purchaseInfo.product == "basic") {
                        val product = purchaseInfo.product
                        val purchaseToken = purchaseInfo.purchaseToken
                        val orderId = purchaseInfo.orderId
                        val purchaseTime = purchaseInfo.purchaseTime
                        val autoRenewing = purchaseInfo.isAutoRenewing
                        val selectedPlan: SubDetailModel? =
                            plans.firstOrNull { it.isSelected }
                        val productPeriod = selectedPlan?.productPeriod ?: 0
                        val billModel =
                            BillModel(
                                product,
                                purchaseToken,
                                orderId,
                                purchaseTime,
                                autoRenewing,
                                if (productPeriod == 0) 1 else productPeriod,
                            )
                        billPrefManager.saveObject(billModel)
                        updateSubscriptionButton()
                    }
                }

                // Only logs; with subscriptionIds as the only ids set, nothing else is done on
                // consumption.
                override fun onPurchaseConsumed(purchase: PurchaseInfo) {
                    Log.d("TAG", "onPurchaseConsumed: ")
                }
            }
    }

    /**
     * The text depends on dataRepository.payPrefManager, not on billPrefManager, which the
     * listener writes. It is called in onCreate and after each save in the listener.
     */
    fun updateSubscriptionButton() {
        if (dataRepository.payPrefManager.hasObject()) {
            binding.tvRestore.setText("Cancel Subscription")
        } else {
            binding.tvRestore.setText("Restore my subscription")
        }
    }

    /**
     * Hides the system UI, wires the buttons and, the first time, builds the plan list with
     * placeholders. Billing data arrives later through the connector started in onStart.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewUtils.hideSystemUi(this)
        binding.btnClose.setOnClickListener(ActionClickListener3(this, 2))
        binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTerms.setLinkTextColor(Color.WHITE)
        updateSubscriptionButton()
        binding.tvTitle.setOnLongClickListener(ClipboardLongClickListener(this))
        // The same payPrefManager check as updateSubscriptionButton decides the action, so the
        // button text and the click behaviour match.
        binding.tvRestore.setOnClickListener {
            if (dataRepository.payPrefManager.hasObject()) {
                // A subscription is cancelled in the store's subscription settings.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/account/subscriptions?sku=basic&package=$packageName"),
                    ),
                )
            } else {
                // The connector looks the purchases up again; onProductPurchases and
                // onBillingError report the outcome of the restore.
                restoreRequested = true
                // The old connection is released before a new connector replaces the field, so
                // only one connector is held at a time.
                billingConnector.release()
                initBillingConnector()
            }
        }
        binding.btnSubscribe.setOnClickListener(PayClickListener(this, 2))
        // The guard keeps the layout manager, adapter and placeholders from being set up twice on
        // the same instance.
        if (adapter == null) {
            binding.rcPlans.layoutManager =
                LinearLayoutManager(
                    this,
                    RecyclerView.HORIZONTAL,
                    false,
                )
            ViewUtils.disableChangeAnimations(binding.rcPlans)
            adapter =
                WorkoutListAdapter(
                    appExecutors,
                    this,
                    intArrayOf(R.layout.item_pay),
                    PayItemBinder(this),
                    PayItemDiffCallback(),
                )
            binding.rcPlans.setAdapter(adapter)
            // Two placeholders are shown until real offers arrive: monthly unselected and yearly
            // selected with type 1, both priced "..." at 0 micros. onProductDetails clears them
            // once the "basic" subscription details come in.
            if (adapter != null) {
                val detail1 =
                    SubDetailModel(
                        isSelected = false,
                        productPeriod = 1,
                        offerId = null,
                        basePlanId = null,
                        offerToken = null,
                        formattedPrice = "...",
                        priceAmountMicros = 0L,
                        priceCurrencyCode = null,
                        billingPeriod = null,
                        billingCycleCount = 0,
                    )
                plans.add(detail1)
                val detail2 =
                    SubDetailModel(
                        isSelected = true,
                        type = 1,
                        productPeriod = 2,
                        offerId = null,
                        basePlanId = null,
                        offerToken = null,
                        formattedPrice = "...",
                        priceAmountMicros = 0L,
                        priceCurrencyCode = null,
                        billingPeriod = null,
                        billingCycleCount = 0,
                    )
                plans.add(detail2)
                adapter?.submitList(plans)
            }
        }
    }

    /**
     * Restores the system UI that onCreate hid.
     */
    override fun onDestroy() {
        super.onDestroy()
        ViewUtils.showSystemUi(this)
    }

    /**
     * Leaving the screen cancels a pending restore, so later results are handled as ordinary
     * purchase updates.
     */
    override fun onPause() {
        super.onPause()
        restoreRequested = false
    }

    /**
     * A new connector is made on each start, matching the release in onStop. The screen view is
     * logged under the name "Pay".
     */
    override fun onStart() {
        super.onStart()
        initBillingConnector()
        AnalyticsLogger.logScreenView(analytics, localClassName, "Pay")
    }

    /**
     * Releases the connector made in onStart or by the restore button, whichever is newer.
     */
    override fun onStop() {
        super.onStop()
        billingConnector.release()
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
