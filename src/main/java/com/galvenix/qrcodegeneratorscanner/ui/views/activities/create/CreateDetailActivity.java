/*
 * Builds a screen that collects the fields for one kind of content and passes the result to the
 * view model's openCustomize. onCreate reads a type id, a title and a template from the launching
 * intent, inflates a shell with a toolbar and a create button, then inflates the single form
 * layout that matches the id, binds its views by hand, inserts it into the shell and wires
 * listeners, validators and hints. Every form starts with the create button disabled through
 * setButtonEnabled, and submitData forwards finished content together with the intent's template
 * and a TypeItem. Unless the user is premium, a shared MREC banner is moved into the form's ad
 * container.
 */
package com.galvenix.qrcodegeneratorscanner.ui.views.activities.create;

import app.support.AdViewListener;

import com.galvenix.qrcodegeneratorscanner.R;
import res.ColorLoader;
import res.ResourceCache;

import listeners.InputCharFilter;

import holders.ResultHolder;

import schedule.DateRangeBinding;

import android.app.DatePickerDialog;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.applovin.impl.M0_2;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.QrContent;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.WifiAuthentication;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;
import com.galvenix.qrcodegeneratorscanner.data.models.list.TypeItem;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import items.BindingProvider;
import items.ItemCategoryBinding;
import items.LinearItemBinding;

import buttons.CreateHistoryRepository;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import widgets.IncludedViewBinding;

import forms.FormBinding;
import forms.SimpleBinding;
import forms.WideFormBinding;

import base.BaseActivity;

import cards.CardItemBinding;

import app.ui.listeners.ViewClickListener;

import finders.ViewFinder;

import app.shared.AppSettings;

import app.camera.DispatchRunnable;

import app.support2.CompositeHelper;

import utils.CommonUtils;

import ui.viewmodel.CreateTypeViewModel;

import listeners.ActionClickListener;
import listeners.ArrayClickListener;
import listeners.ChoiceClickListener;
import ui.create.listeners.DateTimeTarget;
import ui.create.listeners.DatePickedListener;
import ui.create.listeners.FormTextWatcher;
import ui.create.listeners.RequiredTextWatcher;

import components.ComponentContainer;

/**
 * The activity has one binding field per form type, but onCreate fills only the field for the
 * intent's id and then returns, so every other form binding stays null for the life of the
 * instance. Helpers that read rootBinding, such as addToContainer and setButtonEnabled, depend on
 * onCreate having assigned it before any form branch runs.
 */
public class CreateDetailActivity extends BaseActivity {

    public static final int UNSET;

    /**
     * Holds the shell views built in onCreate: the root LinearLayout, the wrapper around the
     * create button and the toolbar binding. Every form is inserted into its root, and
     * setButtonEnabled and every submit listener reach the create button through it.
     */
    public CardItemBinding rootBinding;
    /**
     * Form type from the intent extra "id". A missing extra gives 0, which matches no branch in
     * onCreate, so only the shell is shown. The value is also put into the TypeItem built by
     * submitData, and it chooses the hints and listeners inside the shared social and channel
     * forms.
     */
    public int itemId;
    /**
     * Intent extra "title". It is shown in the toolbar and copied into the TypeItem built by
     * submitData, and it is null when the extra is absent.
     */
    public String title;
    /**
     * Parcelable from the intent. submitData passes it unchanged to openCustomize, and it is not
     * checked for null here.
     */
    public Template template;
    /**
     * A single InputCharFilter instance, shared by every field it is set on: the url input, the
     * first email input, the social input and the channel id input. setFilters replaces a field's
     * whole filter array, so any filter that field already had is dropped in favour of this one.
     */
    public final InputFilter[] inputFilters = new InputFilter[]{
            new InputCharFilter()
    };

    /**
     * Binding for id 2: the scroll root, one input, the ad container and four buttons, each of
     * which gets its own click listener in onCreate.
     */
    public ComponentContainer typeTwoBinding;
    /**
     * Binding for id 1 (form_text): scroll root, input, ad container and input layout.
     */
    public SimpleBinding typeOneBinding;
    /**
     * Binding for the twelve ids that share form_social. The form's root LinearLayout is passed in
     * as both the root and the ad container, so the banner is added straight into that root.
     */
    public SimpleBinding defaultTypeBinding;
    /**
     * Binding for id 3. FormBinding keeps three inputs, the ad container and only the first two
     * input layouts.
     */
    public FormBinding typeThreeBinding;
    /**
     * Binding for id 5. As in the social form, the root LinearLayout doubles as the ad container.
     */
    public LinearItemBinding typeFiveBinding;
    /**
     * Binding for id 18. It holds two inputs and the ad container; which view sits in which slot
     * differs from the id 5 binding of the same class.
     */
    public LinearItemBinding typeEighteenBinding;
    /**
     * Binding for id 23: four inputs, including the selector field, the ad container, and the
     * second and third input layouts.
     */
    public IncludedViewBinding typeTwentyThreeBinding;
    /**
     * Binding for id 4. It uses the same FormBinding shape as the contact and email forms.
     */
    public FormBinding typeFourBinding;
    /**
     * Binding for id 8. It keeps the start and end time fields, which are read back by
     * adjustEndTime.
     */
    public DateRangeBinding typeEightBinding;
    /**
     * Binding for id 9: eight inputs but only the first three input layouts.
     */
    public WideFormBinding typeNineBinding;
    /**
     * Binding for id 6. FormBinding holds three inputs and the first two layouts.
     */
    public FormBinding typeSixBinding;
    /**
     * Binding for ids 13 and 20. It includes a TextView that the other forms lack.
     */
    public BindingProvider typeTenBinding;
    /**
     * Binding for id 7: two inputs, the ad container and two input layouts.
     */
    public ResultHolder typeSevenBinding;
    /**
     * Binding for ids 11, 16 and 31, which differ only in the string array, the hint and the label
     * chosen in onCreate.
     */
    public ItemCategoryBinding typeElevenBinding;
    /**
     * Set once in onCreate from BindingProvider. The navigation observer, the messenger branch and
     * submitData all use it.
     */
    public CreateTypeViewModel viewModel;

    static {
        UNSET = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "id" extra gives 0. No branch below matches 0, so the screen ends with only
        // the toolbar and a create button that has no click listener.
        this.itemId = getIntent().getIntExtra("id", 0);
        title = getIntent().getStringExtra("title");
        // getParcelableExtra returns null when the extra is absent, and the cast lets that null
        // through unchanged.
        template = (Template) getIntent().getParcelableExtra("template");
        // Each layout is bound by hand; a missing child view aborts with its resource name
        View rootView = getLayoutInflater().inflate(R.layout.activity_create_detail, null, false);
        // missingId names the view reported by the exception at the end. It starts as the button
        // and switches to the toolbar only after the button was found, so the message names the
        // first shell view that is missing.
        int missingId = R.id.create_button;
        View buttonView = ViewFinder.findChildViewById(R.id.create_button, rootView);
        if (buttonView != null) {
            MaterialButton button = (MaterialButton) buttonView;
            // Wraps the found button. The button field of CreateHistoryRepository is what every
            // submit listener and setButtonEnabled later read back through rootBinding. The 20 is
            // passed as it is.
            CreateHistoryRepository buttonBinding = new CreateHistoryRepository(20, button);
            View toolbarView = ViewFinder.findChildViewById(R.id.app_bar_toolbar, rootView);
            if (toolbarView != null) {
                IncludedViewBinding toolbarBinding = IncludedViewBinding.bind(toolbarView);
                // The inflated root must be a LinearLayout, or this cast throws
                // ClassCastException. addToContainer relies on the same type when it inserts a
                // form at index 1.
                LinearLayout activityLayout = (LinearLayout) rootView;
                this.rootBinding = new CardItemBinding(activityLayout, buttonBinding, toolbarBinding, 9);
                // The shell becomes the content view before any form branch runs, so each form
                // that addToContainer adds later joins a hierarchy that is already set on the
                // activity.
                setContentView(activityLayout);
                // Shows the intent title in the included toolbar. This runs for every id,
                // including ids that get no form.
                setupToolbar((IncludedViewBinding) this.rootBinding.toolbarBinding, title, true);
                // One assignment stores the view model in the field and in a local. The navigation
                // observer, the messenger branch and submitData all work on this same instance.
                CreateTypeViewModel model = viewModel = (CreateTypeViewModel) new BindingProvider(this).get(CreateTypeViewModel.class);
                DateTimeTarget navigationObserver = new DateTimeTarget(this, 3);
                // The navigation observer is registered with this activity as owner before any
                // form is built, so it is in place whatever id arrived. DateTimeTarget gets the
                // selector 3 here and 2 in the messenger branch.
                model.navigation.observe(this, navigationObserver);
                // The branches below test id in a fixed order. Each either returns after building
                // its form or throws, so exactly one form is added, or none for an id no branch
                // lists.
                int id = this.itemId;
                if (id == 1) {
                    // The form is inflated without a parent and is attached only through
                    // addToContainer. Its root must be a ScrollView, as the later cast assumes.
                    View formView = getLayoutInflater().inflate(R.layout.form_text, null, false);
                    // As in the shell, missingFormId is moved forward just before each lookup.
                    // After a failed lookup it therefore names exactly the view that was missing,
                    // and the throw below reports it.
                    int missingFormId = R.id.text_form_input;
                    TextInputEditText input = (TextInputEditText) ViewFinder.findChildViewById(R.id.text_form_input, formView);
                    if (input != null) {
                        missingFormId = R.id.text_ad_container;
                        LinearLayout adContainer = (LinearLayout) ViewFinder.findChildViewById(R.id.text_ad_container, formView);
                        if (adContainer != null) {
                            missingFormId = R.id.text_form_layout;
                            TextInputLayout inputLayout = (TextInputLayout) ViewFinder.findChildViewById(R.id.text_form_layout, formView);
                            if (inputLayout != null) {
                                ScrollView scrollView = (ScrollView) formView;
                                typeOneBinding = new SimpleBinding(scrollView, input, adContainer, inputLayout);
                                // addToContainer puts the form directly after the shell's first
                                // child with weight 1 and height 0, so the form fills whatever
                                // vertical space the other shell views leave.
                                addToContainer(scrollView);
                                // The banner goes into the ad container found inside the
                                // ScrollView root, so it scrolls together with the form.
                                addAdBanner(typeOneBinding.adContainer);
                                // itemId was already matched as 1 and the binding was just
                                // assigned, so this block runs whenever the branch gets this far.
                                // It wires the button, the validator and the icon alignment for
                                // the text form.
                                if (1 == this.itemId && typeOneBinding != null) {
                                    // The create button starts disabled and at half opacity.
                                    // Nothing in this branch turns it back on; only a later
                                    // setButtonEnabled(true) call restores the brand tint and full
                                    // opacity.
                                    setButtonEnabled(false);
                                    ((MaterialButton) ((CreateHistoryRepository) this.rootBinding.buttonBinding).button)
                                            .setOnClickListener(new ActionClickListener(this, 3));
                                    // attachValidator adds a RequiredTextWatcher that holds this
                                    // activity and this input.
                                    attachValidator(typeOneBinding.input);
                                    // Keep the input's inner frame aligned to the top
                                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) typeOneBinding.inputLayout
                                            .findViewById(R.id.text_input_end_icon).getLayoutParams();
                                    // Changing the params object alone does not relayout the view;
                                    // passing it back through setLayoutParams on the next line
                                    // does. The earlier cast requires the end icon's parent to be
                                    // a FrameLayout, and a missing text_input_end_icon would throw
                                    // NullPointerException.
                                    layoutParams.gravity = Gravity.TOP;
                                    typeOneBinding.inputLayout.findViewById(R.id.text_input_end_icon).setLayoutParams(layoutParams);
                                }
                                return;
                            }
                        }
                    }
                    // Reached only when a lookup in this form failed. getResourceName turns the
                    // stored id into its full resource name for the exception message.
                    String resourceName = formView.getResources().getResourceName(missingFormId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // A local copy of the shared filter array. The url, email and channel branches
                // below use it, while the social branch reads the field directly; both refer to
                // the same array.
                InputFilter[] inputFilters = this.inputFilters;
                if (id == 2) {
                    View formView = getLayoutInflater().inflate(R.layout.form_url, null, false);
                    int missingFormId = R.id.url_input;
                    TextInputEditText input = (TextInputEditText) ViewFinder.findChildViewById(R.id.url_input, formView);
                    if (input != null) {
                        missingFormId = R.id.url_ad_container;
                        LinearLayout adContainer = (LinearLayout) ViewFinder.findChildViewById(R.id.url_ad_container, formView);
                        if (adContainer != null) {
                            missingFormId = R.id.url_layout;
                            // The url layout is looked up only to confirm it exists, and the
                            // binding does not keep it. Other forms check some of their layouts
                            // the same way: a missing one still throws, but it is never stored.
                            if ((TextInputLayout) ViewFinder.findChildViewById(R.id.url_layout, formView) != null) {
                                missingFormId = R.id.url_first_button;
                                MaterialButton firstButton = (MaterialButton) ViewFinder.findChildViewById(R.id.url_first_button, formView);
                                if (firstButton != null) {
                                    missingFormId = R.id.url_second_button;
                                    MaterialButton secondButton = (MaterialButton) ViewFinder.findChildViewById(R.id.url_second_button, formView);
                                    if (secondButton != null) {
                                        missingFormId = R.id.url_third_button;
                                        MaterialButton thirdButton = (MaterialButton) ViewFinder.findChildViewById(R.id.url_third_button, formView);
                                        if (thirdButton != null) {
                                            missingFormId = R.id.url_fourth_button;
                                            MaterialButton fourthButton = (MaterialButton) ViewFinder.findChildViewById(R.id.url_fourth_button, formView);
                                            if (fourthButton != null) {
                                                ScrollView scrollView = (ScrollView) formView;
                                                // ComponentContainer keeps the input, the ad
                                                // container and the four buttons in named fields.
                                                // The wiring below reads them back with casts.
                                                this.typeTwoBinding = new ComponentContainer(scrollView, input, adContainer,
                                                        firstButton, secondButton, thirdButton, fourthButton);
                                                addToContainer(scrollView);
                                                this.addAdBanner((LinearLayout) this.typeTwoBinding.adContainer);
                                                if (2 == this.itemId && this.typeTwoBinding != null) {
                                                    // The create button gets ActionClickListener
                                                    // selector 7. The four extra buttons get 9, 8, 10
                                                    // and 11, for first, second, third and fourth, each
                                                    // passed to the shared listener class as it is.
                                                    setButtonEnabled(false);
                                                    ((MaterialButton) ((CreateHistoryRepository) this.rootBinding.buttonBinding).button)
                                                            .setOnClickListener(new ActionClickListener(this, 7));
                                                    attachValidator((TextInputEditText) typeTwoBinding.input);
                                                    ((MaterialButton) typeTwoBinding.secondButton).setOnClickListener(new ActionClickListener(this, 8));
                                                    ((MaterialButton) typeTwoBinding.firstButton).setOnClickListener(new ActionClickListener(this, 9));
                                                    ((MaterialButton) typeTwoBinding.thirdButton).setOnClickListener(new ActionClickListener(this, 10));
                                                    ((MaterialButton) typeTwoBinding.fourthButton).setOnClickListener(new ActionClickListener(this, 11));
                                                    ((TextInputEditText) typeTwoBinding.input).setFilters(inputFilters);
                                                }
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String resourceName = formView.getResources().getResourceName(missingFormId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                if (id == 3) {
                    // Contact form for id 3, with three inputs and three layouts. All three
                    // layouts must exist, but the third is only checked, not kept.
                    View formView = getLayoutInflater().inflate(R.layout.form_contact, null, false);
                    int missingFormId = R.id.contact_first_input;
                    TextInputEditText firstInput = (TextInputEditText) ViewFinder.findChildViewById(R.id.contact_first_input, formView);
                    if (firstInput != null) {
                        missingFormId = R.id.contact_second_input;
                        TextInputEditText secondInput = (TextInputEditText) ViewFinder.findChildViewById(R.id.contact_second_input, formView);
                        if (secondInput != null) {
                            missingFormId = R.id.contact_third_input;
                            TextInputEditText thirdInput = (TextInputEditText) ViewFinder.findChildViewById(R.id.contact_third_input, formView);
                            if (thirdInput != null) {
                                missingFormId = R.id.contact_ad_container;
                                LinearLayout adContainer = (LinearLayout) ViewFinder.findChildViewById(R.id.contact_ad_container, formView);
                                if (adContainer != null) {
                                    missingFormId = R.id.contact_third_layout;
                                    if ((TextInputLayout) ViewFinder.findChildViewById(R.id.contact_third_layout, formView) != null) {
                                        missingFormId = R.id.contact_first_layout;
                                        TextInputLayout firstLayout = (TextInputLayout) ViewFinder.findChildViewById(R.id.contact_first_layout, formView);
                                        if (firstLayout != null) {
                                            missingFormId = R.id.contact_second_layout;
                                            TextInputLayout secondLayout = (TextInputLayout) ViewFinder.findChildViewById(R.id.contact_second_layout, formView);
                                            if (secondLayout != null) {
                                                ScrollView scrollView = (ScrollView) formView;
                                                // FormBinding is built the same way for the contact,
                                                // wifi and email forms: root, three inputs, ad
                                                // container, then the first two layouts.
                                                this.typeThreeBinding = new FormBinding(scrollView, firstInput, secondInput,
                                                        thirdInput, adContainer, firstLayout, secondLayout);
                                                addToContainer(scrollView);
                                                this.addAdBanner(this.typeThreeBinding.adContainer);
                                                if (3 == itemId && this.typeThreeBinding != null) {
                                                    // The first two layouts get a required marker.
                                                    // Instead of attachValidator, FormTextWatcher
                                                    // instances with selectors 0 and 1 go on the second
                                                    // and third inputs, and the create button gets
                                                    // selector 5.
                                                    setButtonEnabled(false);
                                                    markRequired(this.typeThreeBinding.firstInputLayout);
                                                    markRequired(this.typeThreeBinding.secondInputLayout);
                                                    ((MaterialButton) ((CreateHistoryRepository) this.rootBinding.buttonBinding).button)
                                                            .setOnClickListener(new ActionClickListener(this, 5));
                                                    this.typeThreeBinding.secondInput.addTextChangedListener(new FormTextWatcher(this, 0));
                                                    this.typeThreeBinding.thirdInput.addTextChangedListener(new FormTextWatcher(this, 1));
                                                }
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String resourceName = formView.getResources().getResourceName(missingFormId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                if (5 == id) {
                    // Phone form for id 5. Its root is a LinearLayout, not a ScrollView, which is
                    // why it is cast differently from the other forms.
                    View formView = getLayoutInflater().inflate(R.layout.form_phone, null, false);
                    int missingFormId = R.id.phone_input;
                    TextInputEditText input = (TextInputEditText) ViewFinder.findChildViewById(R.id.phone_input, formView);
                    if (input != null) {
                        LinearLayout formLayout = (LinearLayout) formView;
                        missingFormId = R.id.phone_layout;
                        TextInputLayout inputLayout = (TextInputLayout) ViewFinder.findChildViewById(R.id.phone_layout, formView);
                        if (inputLayout != null) {
                            // The form root is passed twice, as the root and as secondaryView, and
                            // addAdBanner reads secondaryView. The banner is therefore added as
                            // the last child of the form root. The input layout sits in
                            // tertiaryView, and the 11 is passed as it is.
                            this.typeFiveBinding = new LinearItemBinding(formLayout, input, formLayout, inputLayout, 11);
                            addToContainer(formLayout);
                            this.addAdBanner((LinearLayout) this.typeFiveBinding.secondaryView);
                            if (5 == itemId && this.typeFiveBinding != null) {
                                setButtonEnabled(false);
                                // The phone input layout gets the required marker. Its input gets
                                // the validator after the create button has been given selector 6.
                                markRequired((TextInputLayout) this.typeFiveBinding.tertiaryView);
                                ((MaterialButton) ((CreateHistoryRepository) this.rootBinding.buttonBinding).button)
                                        .setOnClickListener(new ActionClickListener(this, 6));
                                attachValidator((TextInputEditText) typeFiveBinding.primaryView);
                            }
                            return;
                        }
                    }
                    String resourceName = formView.getResources().getResourceName(missingFormId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                if (4 == id) {
                    // Wifi form for id 4, with three inputs and three layouts. The third layout is
                    // only checked to exist.
                    View formView = getLayoutInflater().inflate(R.layout.form_wifi, null, false);
                    int missingFormId = R.id.wifi_first_input;
                    TextInputEditText firstInput = (TextInputEditText) ViewFinder.findChildViewById(R.id.wifi_first_input, formView);
                    if (firstInput != null) {
                        missingFormId = R.id.wifi_second_input;
                        TextInputEditText secondInput = (TextInputEditText) ViewFinder.findChildViewById(R.id.wifi_second_input, formView);
                        if (secondInput != null) {
                            missingFormId = R.id.wifi_third_input;
                            TextInputEditText thirdInput = (TextInputEditText) ViewFinder.findChildViewById(R.id.wifi_third_input, formView);
                            if (thirdInput != null) {
                                missingFormId = R.id.wifi_ad_container;
                                LinearLayout adContainer = (LinearLayout) ViewFinder.findChildViewById(R.id.wifi_ad_container, formView);
                                if (adContainer != null) {
                                    missingFormId = R.id.wifi_first_layout;
                                    TextInputLayout firstLayout = (TextInputLayout) ViewFinder.findChildViewById(R.id.wifi_first_layout, formView);
                                    if (firstLayout != null) {
                                        missingFormId = R.id.wifi_third_layout;
                                        if ((TextInputLayout) ViewFinder.findChildViewById(R.id.wifi_third_layout, formView) != null) {
                                            missingFormId = R.id.wifi_second_layout;
                                            TextInputLayout secondLayout = (TextInputLayout) ViewFinder.findChildViewById(R.id.wifi_second_layout, formView);
                                            if (secondLayout != null) {
                                                ScrollView scrollView = (ScrollView) formView;
                                                this.typeFourBinding = new FormBinding(scrollView, firstInput, secondInput,
                                                        thirdInput, adContainer, firstLayout, secondLayout);
                                                addToContainer(scrollView);
                                                this.addAdBanner(this.typeFourBinding.adContainer);
                                                if (4 == itemId && this.typeFourBinding != null) {
                                                    setButtonEnabled(false);
                                                    markRequired(this.typeFourBinding.firstInputLayout);

                                                    // The selector field shows the first string of
                                                    // wifi_authentication, while the auth cell starts at
                                                    // WifiAuthentication.WPA. An empty string array
                                                    // would make index 0 throw
                                                    // ArrayIndexOutOfBoundsException.
                                                    String[] authenticateArray = getResources().getStringArray(R.array.wifi_authentication);
                                                    typeFourBinding.secondInput.setText(authenticateArray[0]);
                                                    // auth is a one-element array, and the same array
                                                    // object goes to M0_2 on the selector field and to
                                                    // the button's ViewClickListener. A value either
                                                    // listener stores in auth[0] is the one the other
                                                    // sees.
                                                    final WifiAuthentication[] auth = {WifiAuthentication.WPA};
                                                    typeFourBinding.secondInput.setOnClickListener(new M0_2(this, authenticateArray, auth, 1));
                                                    ((MaterialButton) ((CreateHistoryRepository) this.rootBinding.buttonBinding).button)
                                                            .setOnClickListener(new ViewClickListener(this, 2, auth));

                                                    // Only the first wifi input gets a validator,
                                                    // matching the only layout marked required above.
                                                    attachValidator(typeFourBinding.firstInput);
                                                }
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String resourceName = formView.getResources().getResourceName(missingFormId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                if (7 == id) {
                    // SMS form for id 7, with two inputs and two layouts, all of which must be
                    // present.
                    View formView = getLayoutInflater().inflate(R.layout.form_sms, null, false);
                    int missingFormId = R.id.sms_first_input;
                    TextInputEditText firstInput = (TextInputEditText) ViewFinder.findChildViewById(R.id.sms_first_input, formView);
                    if (firstInput != null) {
                        missingFormId = R.id.sms_second_input;
                        TextInputEditText secondInput = (TextInputEditText) ViewFinder.findChildViewById(R.id.sms_second_input, formView);
                        if (secondInput != null) {
                            missingFormId = R.id.sms_ad_container;
                            LinearLayout adContainer = (LinearLayout) ViewFinder.findChildViewById(R.id.sms_ad_container, formView);
                            if (adContainer != null) {
                                missingFormId = R.id.sms_first_layout;
                                TextInputLayout firstLayout = (TextInputLayout) ViewFinder.findChildViewById(R.id.sms_first_layout, formView);
                                if (firstLayout != null) {
                                    missingFormId = R.id.sms_second_layout;
                                    TextInputLayout secondLayout = (TextInputLayout) ViewFinder.findChildViewById(R.id.sms_second_layout, formView);
                                    if (secondLayout != null) {
                                        ScrollView scrollView = (ScrollView) formView;
                                        // ResultHolder keeps both inputs, the ad container and
                                        // both layouts. The trailing 5 is passed through as it is.
                                        this.typeSevenBinding = new ResultHolder(scrollView, firstInput, secondInput, adContainer,
                                                firstLayout, secondLayout, 5);
                                        addToContainer(scrollView);
                                        this.addAdBanner((LinearLayout) this.typeSevenBinding.adContainer);
                                        if (this.itemId == 7 && this.typeSevenBinding != null) {
                                            setButtonEnabled(false);
                                            // The first layout is marked required, and its input
                                            // gets the validator after the create button has been
                                            // given selector 0.
                                            markRequired((TextInputLayout) this.typeSevenBinding.firstInputLayout);
                                            ((MaterialButton) ((CreateHistoryRepository) this.rootBinding.buttonBinding).button)
                                                    .setOnClickListener(new ActionClickListener(this, 0));
                                            attachValidator(firstInput);
                                            // This applies the same top alignment as in the text
                                            // form, here to the end icon of the second layout. It
                                            // has the same FrameLayout parent requirement.
                                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((TextInputLayout) typeSevenBinding.secondInputLayout)
                                                    .findViewById(R.id.text_input_end_icon).getLayoutParams();
                                            layoutParams.gravity = Gravity.TOP;
                                            ((TextInputLayout) typeSevenBinding.secondInputLayout).findViewById(R.id.text_input_end_icon)
                                                    .setLayoutParams(layoutParams);
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    String resourceName = formView.getResources().getResourceName(missingFormId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                if (6 == id) {
                    // Email form for id 6, with three inputs and three layouts. The third layout
                    // is only checked to exist.
                    View formView = getLayoutInflater().inflate(R.layout.form_email, null, false);
                    int missingFormId = R.id.email_first_input;
                    TextInputEditText firstInput = (TextInputEditText) ViewFinder.findChildViewById(R.id.email_first_input, formView);
                    if (firstInput != null) {
                        missingFormId = R.id.email_second_input;
                        TextInputEditText secondInput = (TextInputEditText) ViewFinder.findChildViewById(R.id.email_second_input, formView);
                        if (secondInput != null) {
                            missingFormId = R.id.email_third_input;
                            TextInputEditText thirdInput = (TextInputEditText) ViewFinder.findChildViewById(R.id.email_third_input, formView);
                            if (thirdInput != null) {
                                missingFormId = R.id.email_ad_container;
                                LinearLayout adContainer = (LinearLayout) ViewFinder.findChildViewById(R.id.email_ad_container, formView);
                                if (adContainer != null) {
                                    missingFormId = R.id.email_first_layout;
                                    TextInputLayout firstLayout = (TextInputLayout) ViewFinder.findChildViewById(R.id.email_first_layout, formView);
                                    if (firstLayout != null) {
                                        missingFormId = R.id.email_second_layout;
                                        TextInputLayout secondLayout = (TextInputLayout) ViewFinder.findChildViewById(R.id.email_second_layout, formView);
                                        if (secondLayout != null) {
                                            missingFormId = R.id.email_third_layout;
                                            if ((TextInputLayout) ViewFinder.findChildViewById(R.id.email_third_layout, formView) != null) {
                                                ScrollView scrollView = (ScrollView) formView;
                                                this.typeSixBinding = new FormBinding(scrollView, firstInput, secondInput,
                                                        thirdInput, adContainer, firstLayout, secondLayout);
                                                addToContainer(scrollView);
                                                this.addAdBanner(this.typeSixBinding.adContainer);
                                                if (this.itemId == 6 && this.typeSixBinding != null) {
                                                    setButtonEnabled(false);
                                                    markRequired(this.typeSixBinding.firstInputLayout);
                                                    ((MaterialButton) ((CreateHistoryRepository) this.rootBinding.buttonBinding).button)
                                                            .setOnClickListener(new ActionClickListener(this, 1));
                                                    attachValidator(this.typeSixBinding.firstInput);
                                                    // The second layout's end icon is moved to the top,
                                                    // in the same way as in the text and SMS forms.
                                                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.typeSixBinding.secondInputLayout
                                                            .findViewById(R.id.text_input_end_icon).getLayoutParams();
                                                    layoutParams.gravity = Gravity.TOP;
                                                    this.typeSixBinding.secondInputLayout.findViewById(R.id.text_input_end_icon).setLayoutParams(layoutParams);
                                                    // The shared filter array replaces any existing
                                                    // filters on the first email input only.
                                                    this.typeSixBinding.firstInput.setFilters(inputFilters);
                                                }
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String resourceName = formView.getResources().getResourceName(missingFormId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                if (9 == id) {
                    // The form for id 9 needs eight inputs and eight layouts. Every lookup must
                    // succeed before the binding is built, so any one missing view throws with its
                    // own name.
                    View formView = getLayoutInflater().inflate(R.layout.form_vcard, null, false);
                    int missingFormId = R.id.vcard_first_input;
                    TextInputEditText firstInput = (TextInputEditText) ViewFinder.findChildViewById(R.id.vcard_first_input, formView);
                    if (firstInput != null) {
                        missingFormId = R.id.vcard_second_input;
                        TextInputEditText secondInput = (TextInputEditText) ViewFinder.findChildViewById(R.id.vcard_second_input, formView);
                        if (secondInput != null) {
                            missingFormId = R.id.vcard_third_input;
                            TextInputEditText thirdInput = (TextInputEditText) ViewFinder.findChildViewById(R.id.vcard_third_input, formView);
                            if (thirdInput != null) {
                                missingFormId = R.id.vcard_fourth_input;
                                TextInputEditText fourthInput = (TextInputEditText) ViewFinder.findChildViewById(R.id.vcard_fourth_input, formView);
                                if (fourthInput != null) {
                                    missingFormId = R.id.vcard_fifth_input;
                                    TextInputEditText fifthInput = (TextInputEditText) ViewFinder.findChildViewById(R.id.vcard_fifth_input, formView);
                                    if (fifthInput != null) {
                                        missingFormId = R.id.vcard_sixth_input;
                                        TextInputEditText sixthInput = (TextInputEditText) ViewFinder.findChildViewById(R.id.vcard_sixth_input, formView);
                                        if (sixthInput != null) {
                                            missingFormId = R.id.vcard_seventh_input;
                                            TextInputEditText seventhInput = (TextInputEditText) ViewFinder.findChildViewById(R.id.vcard_seventh_input, formView);
                                            if (seventhInput != null) {
                                                missingFormId = R.id.vcard_eighth_input;
                                                TextInputEditText eighthInput = (TextInputEditText) ViewFinder.findChildViewById(R.id.vcard_eighth_input,
                                                        formView);
                                                if (eighthInput != null) {
                                                    missingFormId = R.id.vcard_first_layout;
                                                    TextInputLayout firstLayout = (TextInputLayout) ViewFinder.findChildViewById(R.id.vcard_first_layout,
                                                            formView);
                                                    if (firstLayout != null) {
                                                        missingFormId = R.id.vcard_fourth_layout;
                                                        if ((TextInputLayout) ViewFinder.findChildViewById(R.id.vcard_fourth_layout, formView) != null) {
                                                            missingFormId = R.id.vcard_fifth_layout;
                                                            if ((TextInputLayout) ViewFinder.findChildViewById(R.id.vcard_fifth_layout, formView) != null) {
                                                                missingFormId = R.id.vcard_sixth_layout;
                                                                if ((TextInputLayout) ViewFinder.findChildViewById(R.id.vcard_sixth_layout, formView)
                                                                        != null) {
                                                                    missingFormId = R.id.vcard_second_layout;
                                                                    TextInputLayout secondLayout = (TextInputLayout) ViewFinder.findChildViewById(R.id.vcard_second_layout,
                                                                            formView);
                                                                    if (secondLayout != null) {
                                                                        missingFormId = R.id.vcard_third_layout;
                                                                        TextInputLayout thirdLayout = (TextInputLayout) ViewFinder.findChildViewById(R.id.vcard_third_layout,
                                                                                formView);
                                                                        if (thirdLayout != null) {
                                                                            missingFormId = R.id.vcard_seventh_layout;
                                                                            if ((TextInputLayout) ViewFinder.findChildViewById(R.id.vcard_seventh_layout,
                                                                                    formView) != null) {
                                                                                missingFormId = R.id.vcard_eighth_layout;
                                                                                if ((TextInputLayout) ViewFinder.findChildViewById(R.id.vcard_eighth_layout,
                                                                                        formView) != null) {
                                                                                    ScrollView scrollView = (ScrollView) formView;
                                                                                    // WideFormBinding keeps all eight inputs but only
                                                                                    // the first three layouts. The other five layouts
                                                                                    // were looked up only to confirm they exist.
                                                                                    typeNineBinding = new WideFormBinding(scrollView, firstInput,
                                                                                            secondInput, thirdInput, fourthInput, fifthInput,
                                                                                            sixthInput, seventhInput, eighthInput, firstLayout,
                                                                                            secondLayout, thirdLayout);
                                                                                    // This branch never calls addAdBanner, so no banner
                                                                                    // is placed for id 9, whether or not the user is
                                                                                    // premium.
                                                                                    this.addToContainer(scrollView);
                                                                                    if (this.itemId == 9 && typeNineBinding != null) {
                                                                                        setButtonEnabled(false);
                                                                                        // The second and third layouts are marked required.
                                                                                        // Watchers go on the fourth and sixth inputs, the name
                                                                                        // and phone fields under those layouts.
                                                                                        markRequired(typeNineBinding.secondInputLayout);
                                                                                        markRequired(typeNineBinding.thirdInputLayout);
                                                                                        ((MaterialButton) ((CreateHistoryRepository) this.rootBinding.buttonBinding).button)
                                                                                                .setOnClickListener(new ActionClickListener(this, 4));
                                                                                        typeNineBinding.fourthInput.addTextChangedListener(new FormTextWatcher(this, 2));
                                                                                        typeNineBinding.sixthInput.addTextChangedListener(new FormTextWatcher(this, 3));
                                                                                        // The end icon of the first layout is aligned to the
                                                                                        // top, as in the other multi-line forms.
                                                                                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) typeNineBinding.firstInputLayout
                                                                                                .findViewById(R.id.text_input_end_icon).getLayoutParams();
                                                                                        layoutParams.gravity = Gravity.TOP;
                                                                                        typeNineBinding.firstInputLayout.findViewById(R.id.text_input_end_icon)
                                                                                                .setLayoutParams(layoutParams);
                                                                                    }
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String resourceName = formView.getResources().getResourceName(missingFormId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                if (8 == id) {
                    // Event form for id 8, with five inputs, including separate start and end time
                    // fields, and five layouts. Three of the layouts are only checked to exist.
                    View formView = getLayoutInflater().inflate(R.layout.form_event, null, false);
                    int missingFormId = R.id.event_first_input;
                    TextInputEditText firstInput = (TextInputEditText) ViewFinder.findChildViewById(R.id.event_first_input, formView);
                    if (firstInput != null) {
                        missingFormId = R.id.event_end_input;
                        TextInputEditText endInput = (TextInputEditText) ViewFinder.findChildViewById(R.id.event_end_input, formView);
                        if (endInput != null) {
                            missingFormId = R.id.event_third_input;
                            TextInputEditText thirdInput = (TextInputEditText) ViewFinder.findChildViewById(R.id.event_third_input, formView);
                            if (thirdInput != null) {
                                missingFormId = R.id.event_start_input;
                                TextInputEditText startInput = (TextInputEditText) ViewFinder.findChildViewById(R.id.event_start_input, formView);
                                if (startInput != null) {
                                    missingFormId = R.id.event_required_input;
                                    TextInputEditText requiredInput = (TextInputEditText) ViewFinder.findChildViewById(R.id.event_required_input, formView);
                                    if (requiredInput != null) {
                                        missingFormId = R.id.event_ad_container;
                                        LinearLayout adContainer = (LinearLayout) ViewFinder.findChildViewById(R.id.event_ad_container, formView);
                                        if (adContainer != null) {
                                            missingFormId = R.id.event_first_layout;
                                            TextInputLayout firstLayout = (TextInputLayout) ViewFinder.findChildViewById(R.id.event_first_layout, formView);
                                            if (firstLayout != null) {
                                                missingFormId = R.id.event_end_layout;
                                                if ((TextInputLayout) ViewFinder.findChildViewById(R.id.event_end_layout, formView) != null) {
                                                    missingFormId = R.id.event_third_layout;
                                                    if ((TextInputLayout) ViewFinder.findChildViewById(R.id.event_third_layout, formView) != null) {
                                                        missingFormId = R.id.event_start_layout;
                                                        if ((TextInputLayout) ViewFinder.findChildViewById(R.id.event_start_layout, formView) != null) {
                                                            missingFormId = R.id.event_required_layout;
                                                            TextInputLayout requiredLayout = (TextInputLayout) ViewFinder.findChildViewById(R.id.event_required_layout,
                                                                    formView);
                                                            if (requiredLayout != null) {
                                                                ScrollView scrollView = (ScrollView) formView;
                                                                // DateRangeBinding keeps the five inputs, the ad
                                                                // container, and the first and required layouts.
                                                                // adjustEndTime later reads its startInput and
                                                                // endInput tags.
                                                                this.typeEightBinding = new DateRangeBinding(scrollView, firstInput, endInput,
                                                                        thirdInput, startInput, requiredInput, adContainer, firstLayout,
                                                                        requiredLayout);
                                                                addToContainer(scrollView);
                                                                this.addAdBanner((LinearLayout) this.typeEightBinding.adContainer);
                                                                if (this.itemId == 8 && typeEightBinding != null) {
                                                                    // The create button is disabled, and the required
                                                                    // layout gets the marker before the time fields are
                                                                    // filled.
                                                                    setButtonEnabled(false);
                                                                    markRequired((TextInputLayout) typeEightBinding.requiredInputLayout);
                                                                    // The start field shows the current time rounded to
                                                                    // the nearest quarter hour, and setRoundedTime
                                                                    // stores the sortable tag that adjustEndTime parses.
                                                                    // At 10:08 the remainder 8 is more than 7, so the
                                                                    // start rounds up to 10:15.
                                                                    setRoundedTime(Calendar.getInstance(), (TextInputEditText) typeEightBinding.startInput);
                                                                    Calendar calendar = Calendar.getInstance();
                                                                    TextInputEditText endTimeInput = (TextInputEditText) typeEightBinding.endInput;
                                                                    calendar.add(Calendar.MINUTE, 30);
                                                                    // The end comes from its own fresh Calendar: now
                                                                    // plus 30 minutes, then rounded. At 10:08 that is
                                                                    // 10:38, which rounds to 10:45. At 10:05 both round
                                                                    // down, giving 10:00 and 10:30. The two time fields
                                                                    // then get selectors 13 and 14, and the create
                                                                    // button gets 15.
                                                                    setRoundedTime(calendar, endTimeInput);

                                                                    ((TextInputEditText) typeEightBinding.startInput)
                                                                            .setOnClickListener(new ActionClickListener(this, 13));
                                                                    ((TextInputEditText) typeEightBinding.endInput)
                                                                            .setOnClickListener(new ActionClickListener(this, 14));

                                                                    ((MaterialButton) ((CreateHistoryRepository) this.rootBinding.buttonBinding).button)
                                                                            .setOnClickListener(new ActionClickListener(this, 15));

                                                                    // The first layout's end icon is aligned to the top.
                                                                    // Afterwards the required input receives the
                                                                    // validator.
                                                                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((TextInputLayout) typeEightBinding.firstInputLayout)
                                                                            .findViewById(R.id.text_input_end_icon).getLayoutParams();
                                                                    layoutParams.gravity = Gravity.TOP;
                                                                    ((TextInputLayout) typeEightBinding.firstInputLayout).findViewById(R.id.text_input_end_icon)
                                                                            .setLayoutParams(layoutParams);
                                                                    attachValidator((TextInputEditText) typeEightBinding.requiredInput);
                                                                }
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String resourceName = formView.getResources().getResourceName(missingFormId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                if (18 == id) {
                    // Form for id 18, with two inputs and two layouts. Both layouts are only
                    // checked to exist.
                    View formView = getLayoutInflater().inflate(R.layout.form_spotify, null, false);
                    int missingFormId = R.id.spotify_first_input;
                    TextInputEditText firstInput = (TextInputEditText) ViewFinder.findChildViewById(R.id.spotify_first_input, formView);
                    if (firstInput != null) {
                        missingFormId = R.id.spotify_second_input;
                        TextInputEditText secondInput = (TextInputEditText) ViewFinder.findChildViewById(R.id.spotify_second_input, formView);
                        if (secondInput != null) {
                            missingFormId = R.id.spotify_ad_container;
                            LinearLayout adContainer = (LinearLayout) ViewFinder.findChildViewById(R.id.spotify_ad_container, formView);
                            if (adContainer != null) {
                                missingFormId = R.id.spotify_first_layout;
                                if ((TextInputLayout) ViewFinder.findChildViewById(R.id.spotify_first_layout, formView) != null) {
                                    missingFormId = R.id.spotify_second_layout;
                                    if ((TextInputLayout) ViewFinder.findChildViewById(R.id.spotify_second_layout, formView) != null) {
                                        ScrollView scrollView = (ScrollView) formView;
                                        // Here tertiaryView holds the ad container, while in the
                                        // phone form the same slot holds the input layout.
                                        // addAdBanner reads tertiaryView accordingly. The 12 is
                                        // passed as it is.
                                        typeEighteenBinding = new LinearItemBinding(scrollView, firstInput, secondInput, adContainer, 12);
                                        addToContainer(scrollView);
                                        this.addAdBanner((LinearLayout) this.typeEighteenBinding.tertiaryView);
                                        if (this.itemId == 18 && typeEighteenBinding != null) {
                                            setButtonEnabled(false);
                                            ((MaterialButton) ((CreateHistoryRepository) this.rootBinding.buttonBinding).button)
                                                    .setOnClickListener(new ActionClickListener(this, 16));
                                            // Both inputs get validators, and no layout is marked
                                            // required in this form. The create button was given
                                            // selector 16.
                                            attachValidator((TextInputEditText) this.typeEighteenBinding.primaryView);
                                            attachValidator((TextInputEditText) this.typeEighteenBinding.secondaryView);
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    String resourceName = formView.getResources().getResourceName(missingFormId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                if (23 == id) {
                    // Form for id 23, with four inputs including a selector field, and four
                    // layouts. The first and selector layouts are only checked to exist.
                    View formView = getLayoutInflater().inflate(R.layout.form_crypto, null, false);
                    int missingFormId = R.id.crypto_first_input;
                    TextInputEditText firstInput = (TextInputEditText) ViewFinder.findChildViewById(R.id.crypto_first_input, formView);
                    if (firstInput != null) {
                        missingFormId = R.id.crypto_second_input;
                        TextInputEditText secondInput = (TextInputEditText) ViewFinder.findChildViewById(R.id.crypto_second_input, formView);
                        if (secondInput != null) {
                            missingFormId = R.id.crypto_third_input;
                            TextInputEditText thirdInput = (TextInputEditText) ViewFinder.findChildViewById(R.id.crypto_third_input, formView);
                            if (thirdInput != null) {
                                missingFormId = R.id.crypto_selector_input;
                                TextInputEditText selectorInput = (TextInputEditText) ViewFinder.findChildViewById(R.id.crypto_selector_input, formView);
                                if (selectorInput != null) {
                                    missingFormId = R.id.crypto_ad_container;
                                    LinearLayout adContainer = (LinearLayout) ViewFinder.findChildViewById(R.id.crypto_ad_container, formView);
                                    if (adContainer != null) {
                                        missingFormId = R.id.crypto_second_layout;
                                        TextInputLayout secondLayout = (TextInputLayout) ViewFinder.findChildViewById(R.id.crypto_second_layout, formView);
                                        if (secondLayout != null) {
                                            missingFormId = R.id.crypto_first_layout;
                                            if ((TextInputLayout) ViewFinder.findChildViewById(R.id.crypto_first_layout, formView) != null) {
                                                missingFormId = R.id.crypto_third_layout;
                                                TextInputLayout thirdLayout = (TextInputLayout) ViewFinder.findChildViewById(R.id.crypto_third_layout, formView);
                                                if (thirdLayout != null) {
                                                    missingFormId = R.id.crypto_selector_layout;
                                                    if ((TextInputLayout) ViewFinder.findChildViewById(R.id.crypto_selector_layout, formView) != null) {
                                                        ScrollView scrollView = (ScrollView) formView;
                                                        // This uses the multi-argument IncludedViewBinding
                                                        // constructor, not the bind helper used for the
                                                        // toolbar. It keeps the selector input and the
                                                        // second and third layouts.
                                                        typeTwentyThreeBinding = new IncludedViewBinding(scrollView, firstInput, secondInput,
                                                                thirdInput, selectorInput, adContainer, secondLayout, thirdLayout);
                                                        addToContainer(scrollView);
                                                        addAdBanner((LinearLayout) typeTwentyThreeBinding.adContainer);
                                                        if (this.itemId == 23 && typeTwentyThreeBinding != null) {
                                                            setButtonEnabled(false);
                                                            // The selector field starts with the first entry of
                                                            // crypto_networks, and authPosition starts at 0, so
                                                            // both point at the same entry at first. An empty
                                                            // array would throw ArrayIndexOutOfBoundsException
                                                            // at index 0.
                                                            String[] mobileAuth = getResources().getStringArray(R.array.crypto_networks);
                                                            ((TextInputEditText) typeTwentyThreeBinding.selectorInput).setText(mobileAuth[0]);
                                                            // authPosition is a one-element array handed to both
                                                            // M0_2 and the button's ChoiceClickListener, so both
                                                            // work on the same position slot.
                                                            final int[] authPosition = {0};
                                                            ((TextInputEditText) typeTwentyThreeBinding.selectorInput)
                                                                    .setOnClickListener(new M0_2(this, mobileAuth, authPosition, 2));
                                                            ((TextInputLayout) typeTwentyThreeBinding.secondInputLayout)
                                                                    .setHint(((TextInputEditText) typeTwentyThreeBinding.selectorInput).getText()
                                                                    .toString() + " " + getString(R.string.address));
                                                            // markRequired reads the hint that was just set, so
                                                            // the order matters. With selector text N and
                                                            // address text A, the hint becomes "N A *". Marking
                                                            // the layout before setHint would have lost the
                                                            // star.
                                                            markRequired((TextInputLayout) typeTwentyThreeBinding.secondInputLayout);
                                                            ((MaterialButton) ((CreateHistoryRepository) this.rootBinding.buttonBinding).button)
                                                                    .setOnClickListener(new ChoiceClickListener(this, authPosition, 1));
                                                            // The third layout's end icon is aligned to the top,
                                                            // and the first input then gets the validator.
                                                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((TextInputLayout) typeTwentyThreeBinding.thirdInputLayout)
                                                                    .findViewById(R.id.text_input_end_icon).getLayoutParams();
                                                            layoutParams.gravity = Gravity.TOP;
                                                            ((TextInputLayout) typeTwentyThreeBinding.thirdInputLayout).findViewById(R.id.text_input_end_icon)
                                                                    .setLayoutParams(layoutParams);
                                                            attachValidator((TextInputEditText) typeTwentyThreeBinding.firstInput);
                                                        }
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String resourceName = formView.getResources().getResourceName(missingFormId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Twelve ids share form_social. Inside the branch, hints differ by id while the
                // button listener and validator are the same for all twelve.
                if (17 == id || 30 == id || 21 == id || 12 == id || 15 == id || 19 == id || 24 == id || 27 == id || 29 == id
                        || 28 == id || 32 == id || 33 == id) {
                    View formView = getLayoutInflater().inflate(R.layout.form_social, null, false);
                    int missingFormId = R.id.social_input;
                    TextInputEditText input = (TextInputEditText) ViewFinder.findChildViewById(R.id.social_input, formView);
                    if (input != null) {
                        LinearLayout formLayout = (LinearLayout) formView;
                        // Unlike the other branches, missingFormId still names social_input during
                        // this lookup. It is switched to social_layout only after this lookup
                        // fails, so the error message names whichever of the two views is missing.
                        TextInputLayout inputLayout = (TextInputLayout) ViewFinder.findChildViewById(R.id.social_layout, formView);
                        if (inputLayout != null) {
                            // The form root LinearLayout is passed as both root and ad container,
                            // so addAdBanner appends the banner directly to that root.
                            defaultTypeBinding = new SimpleBinding(formLayout, input, formLayout, inputLayout);
                            addToContainer(formLayout);
                            addAdBanner(defaultTypeBinding.adContainer);
                            if (17 != itemId && 30 != itemId && 21 != itemId && 12 != itemId && 15 != itemId && 19 != itemId
                                    && 24 != itemId && 27 != itemId && 29 != itemId && 28 != itemId && 32 != itemId && 33 != itemId) {
                                return;
                            }
                            // The button is disabled before the filter and hint are applied. The
                            // shared filter array replaces any filters the social input had.
                            this.setButtonEnabled(false);
                            defaultTypeBinding.input.setFilters(this.inputFilters);
                            // For these five ids the hint is the intent title, a space, then the
                            // username hint string. A missing title extra would show as "null",
                            // because string concatenation prints a null reference that way.
                            if (17 == itemId || 30 == itemId || 21 == itemId || 15 == itemId || 12 == itemId) {
                                defaultTypeBinding.inputLayout.setHint(getIntent().getStringExtra("title") + " " + getString(R.string.hint_username));
                            } else if (19 == itemId) {
                                defaultTypeBinding.inputLayout.setHint(R.string.hint_paypal);
                            } else if (24 == itemId) {
                                defaultTypeBinding.inputLayout.setHint(R.string.hint_linkedin);
                            } else if (27 == itemId) {
                                defaultTypeBinding.inputLayout.setHint(R.string.hint_tiktok);
                            } else if (29 == itemId) {
                                defaultTypeBinding.inputLayout.setHint(R.string.hint_wechat);
                            } else if (28 == itemId) {
                                defaultTypeBinding.inputLayout.setHint(R.string.hint_line);
                            } else if (32 == itemId) {
                                defaultTypeBinding.inputLayout.setHint(R.string.hint_discord);
                            } else if (33 == itemId) {
                                defaultTypeBinding.inputLayout.setHint(R.string.hint_reddit);
                            }

                            ((MaterialButton) ((CreateHistoryRepository) this.rootBinding.buttonBinding).button)
                                    .setOnClickListener(new ActionClickListener(this, 2));
                            this.attachValidator(defaultTypeBinding.input);
                            return;
                        }
                        // Reached only when the input was found but its layout was not, so the
                        // error names social_layout.
                        missingFormId = R.id.social_layout;
                    }
                    String resourceName = formView.getResources().getResourceName(missingFormId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                if (13 == id || 20 == id) {
                    // Form for ids 13 and 20, with an input, an ad container and a TextView looked
                    // up by R.id.spotify_note. Any of these three missing throws with that view's
                    // name.
                    View formView = getLayoutInflater().inflate(R.layout.form_messenger, null, false);
                    int missingFormId = R.id.messenger_input;
                    TextInputEditText input = (TextInputEditText) ViewFinder.findChildViewById(R.id.messenger_input, formView);
                    if (input != null) {
                        missingFormId = R.id.messenger_ad_container;
                        LinearLayout adContainer = (LinearLayout) ViewFinder.findChildViewById(R.id.messenger_ad_container, formView);
                        if (adContainer != null) {
                            missingFormId = R.id.spotify_note;
                            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.spotify_note, formView);
                            if (textView != null) {
                                ScrollView scrollView = (ScrollView) formView;
                                typeTenBinding = new BindingProvider(scrollView, input, adContainer, textView, 12);
                                addToContainer(scrollView);
                                this.addAdBanner((LinearLayout) this.typeTenBinding.container);
                                if (13 != itemId && 20 != itemId) {
                                    return;
                                }
                                // These two ids put no click listener on the create button. Share
                                // events from the view model are observed with DateTimeTarget
                                // selector 2, and then the view model's work is started.
                                this.setButtonEnabled(false);
                                this.viewModel.shareEvents.observe(this, new DateTimeTarget(this, 2));
                                CreateTypeViewModel paymentModel = viewModel;
                                // Starts the view model's work for this type on a background thread
                                new Thread(new DispatchRunnable(28, paymentModel)).start();
                                return;
                            }
                        }
                    }
                    String resourceName = formView.getResources().getResourceName(missingFormId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                if (11 == id || 16 == id || 31 == id) {
                    // Form for ids 11, 16 and 31, with channel and id inputs and two layouts. The
                    // channel layout is only checked to exist.
                    View formView = getLayoutInflater().inflate(R.layout.form_channel, null, false);
                    int missingFormId = R.id.channel_channel_input;
                    TextInputEditText channelInput = (TextInputEditText) ViewFinder.findChildViewById(R.id.channel_channel_input, formView);
                    if (channelInput != null) {
                        missingFormId = R.id.channel_id_input;
                        TextInputEditText idInput = (TextInputEditText) ViewFinder.findChildViewById(R.id.channel_id_input, formView);
                        if (idInput != null) {
                            missingFormId = R.id.channel_ad_container;
                            LinearLayout adContainer = (LinearLayout) ViewFinder.findChildViewById(R.id.channel_ad_container, formView);
                            if (adContainer != null) {
                                missingFormId = R.id.channel_id_layout;
                                TextInputLayout idLayout = (TextInputLayout) ViewFinder.findChildViewById(R.id.channel_id_layout, formView);
                                if (idLayout != null) {
                                    missingFormId = R.id.channel_channel_layout;
                                    if ((TextInputLayout) ViewFinder.findChildViewById(R.id.channel_channel_layout, formView) != null) {
                                        ScrollView scrollView = (ScrollView) formView;
                                        // ItemCategoryBinding keeps the channel input, the id
                                        // input, the ad container and the id layout, which
                                        // receives the hint chosen below.
                                        typeElevenBinding = new ItemCategoryBinding(scrollView, channelInput, idInput, adContainer, idLayout);
                                        addToContainer(scrollView);
                                        this.addAdBanner((LinearLayout) this.typeElevenBinding.adContainer);
                                        if (11 != itemId && 16 != itemId && 31 != itemId) {
                                            return;
                                        }
                                        this.setButtonEnabled(false);
                                        String[] channels;
                                        String type;
                                        // channelSelector picks the string array, the hint and the
                                        // label string. Ids 16 and 11 have their own branches, and
                                        // the only other id that reaches this point, 31, takes the
                                        // else branch.
                                        int channelSelector = itemId;
                                        if (16 == channelSelector) {
                                            channels = this.getResources().getStringArray(R.array.youtube_channels);
                                            TextInputLayout hintLayout = (TextInputLayout) typeElevenBinding.idInputLayout;
                                            String channel = channels[0];
                                            type = "YouTube";
                                            // replaceAll treats its first argument as a regular
                                            // expression, but the label contains only letters, so
                                            // it matches literally. Every occurrence of the label
                                            // is removed from the first array entry and the label
                                            // is put in front: an entry "L Page" gives the hint "L
                                            // Page", with two spaces.
                                            hintLayout.setHint("YouTube " + channel.replaceAll("YouTube", ""));
                                        } else if (11 == channelSelector) {
                                            channels = this.getResources().getStringArray(R.array.facebook_channels);
                                            TextInputLayout hintLayout = (TextInputLayout) typeElevenBinding.idInputLayout;
                                            String channel = channels[0];
                                            type = "Facebook";
                                            hintLayout.setHint("Facebook " + channel.replaceAll("Facebook", ""));
                                        } else {
                                            // For id 31 the hint is the label plus the username
                                            // hint string, and the id input is switched to plain
                                            // text, replacing whatever input type the layout gave
                                            // it.
                                            channels = this.getResources().getStringArray(R.array.twitch_channels);
                                            ((TextInputLayout) typeElevenBinding.idInputLayout).setHint("Twitch " + this.getString(R.string.hint_username));
                                            ((TextInputEditText) typeElevenBinding.idInput).setInputType(InputType.TYPE_CLASS_TEXT);
                                            type = "Twitch";
                                        }

                                        ((TextInputEditText) typeElevenBinding.idInput).setFilters(inputFilters);
                                        ((TextInputEditText) this.typeElevenBinding.channelInput).setText(channels[0]);
                                        // channelPosition starts at 0, matching the text just
                                        // shown. ArrayClickListener, which also receives the array
                                        // and the label, and the button's ChoiceClickListener with
                                        // selector 0 share this same array.
                                        final int[] channelPosition = {0};
                                        ((TextInputEditText) this.typeElevenBinding.channelInput)
                                                .setOnClickListener(new ArrayClickListener(this, channels, channelPosition, type));
                                        ((MaterialButton) ((CreateHistoryRepository) this.rootBinding.buttonBinding).button)
                                                .setOnClickListener(new ChoiceClickListener(this, channelPosition, 0));
                                        // The id input is the one field given a validator in the
                                        // channel form.
                                        attachValidator((TextInputEditText) typeElevenBinding.idInput);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    String resourceName = formView.getResources().getResourceName(missingFormId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Ids that match no branch, including the default 0, end here with the shell only.
                // setButtonEnabled is not called, and no click listener is attached to the button.
                return;
            }
            // Reached only when the button was found but the toolbar was not, so the error names
            // the toolbar.
            missingId = R.id.app_bar_toolbar;
        }
        // The shell's missing view is reported by resource name. Both shell checks run before any
        // form is inflated.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each call registers one more RequiredTextWatcher holding this activity and the given field.
     * Calling it twice on the same field would leave two watchers on that field.
     */
    public final void attachValidator(TextInputEditText componentEditText) {
        componentEditText.addTextChangedListener(new RequiredTextWatcher(this, componentEditText));
    }

    /**
     * Appends " *" to whatever hint the layout has at call time, so it must run after any setHint
     * on that layout. A null hint becomes "null *" through string concatenation, and each repeated
     * call adds another marker.
     */
    public static void markRequired(TextInputLayout layout) {
        layout.setHint(layout.getHint() + " *");
    }

    /**
     * Inserts a form at index 1 of the shell root, right after its first child. Height 0 with
     * weight 1 lets the form take all leftover vertical space. The root must already hold at least
     * one child, or addView at index 1 throws IndexOutOfBoundsException.
     */
    public final void addToContainer(ViewGroup childLayout) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        params.weight = 1.0f;
        ((LinearLayout) rootBinding.root).addView(childLayout, 1, params);
    }

    /**
     * Both branches resolve a theme attribute to a color resource id through CompositeHelper and
     * load that color for the current theme with ColorLoader. Tint, alpha and the enabled flag
     * change together, so a disabled button is both inert and drawn at half opacity.
     */
    public final void setButtonEnabled(boolean enable) {
        MaterialButton button = (MaterialButton) ((CreateHistoryRepository) rootBinding.buttonBinding).button;
        button.setEnabled(enable);
        int tintAttrId;
        if (enable) {
            Resources resources = getResources();
            // brandColor is resolved against this activity's theme, so the enabled tint follows
            // the active theme.
            tintAttrId = CompositeHelper.resolveThemeResourceId(this, R.attr.brandColor);
            Resources.Theme theme = getTheme();
            ThreadLocal tempValues = ResourceCache.typedValues;
            button.setBackgroundTintList(ColorStateList.valueOf(ColorLoader.getColor(resources, tintAttrId, theme)));
            // Full opacity undoes the 0.5 alpha set by the disabled branch.
            button.setAlpha(1f);
        } else {
            Resources resources = getResources();
            // colorPrimaryDisabled supplies the tint of a disabled button.
            tintAttrId = CompositeHelper.resolveThemeResourceId(this, R.attr.colorPrimaryDisabled);
            Resources.Theme theme = getTheme();
            ThreadLocal tempValues = ResourceCache.typedValues;
            button.setBackgroundTintList(ColorStateList.valueOf(ColorLoader.getColor(resources, tintAttrId, theme)));
            button.setAlpha(0.5f);
        }
    }

    public final void showDatePicker(DateTimeTarget target) {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        // Calendar.MONTH is zero-based, and DatePickerDialog expects a zero-based month as well,
        // so the value is passed on without adjustment. The Calendar c given to DatePickedListener
        // is the same instance these fields were read from, so the listener receives the time as
        // it was when the dialog opened.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, android.R.style.Theme_DeviceDefault_Dialog_Alert,
                new DatePickedListener(this, c, target), mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * A new TypeItem is built from the current itemId and title on each call. The content, the
     * intent's template and false are handed to openCustomize, and what happens next is up to the
     * view model.
     */
    public final void submitData(QrContent content) {
        viewModel.openCustomize(content, template, new TypeItem(itemId, title), false);
    }

    /**
     * Both time fields must carry tags in the yyyyMMdd'T'HHmmss form written by setRoundedTime. If
     * the parsed end is before the parsed start, the end becomes start plus 30 minutes, rounded. A
     * start of 14:00 with an end of 13:45 gives an end of 14:30.
     */
    public static void adjustEndTime(DateRangeBinding binding) {
        Date start = CommonUtils.parseDate(String.valueOf(((TextInputEditText) binding.startInput).getTag()));
        TextInputEditText endInput = (TextInputEditText) binding.endInput;
        // Date.before is strict, so an end equal to the start is left unchanged.
        if (CommonUtils.parseDate(String.valueOf(endInput.getTag())).before(start)) {
            Calendar calendar = Calendar.getInstance();
            // A new Calendar is set from the start Date, so adding 30 minutes does not change the
            // Date parsed for the start.
            calendar.setTime(start);
            calendar.add(Calendar.MINUTE, 30);
            setRoundedTime(calendar, endInput);
        }
    }

    // Rounds the time to the nearest quarter hour, shows it and stores a sortable form in the tag
    public static void setRoundedTime(Calendar calendar, TextInputEditText editText) {
        // This is the remainder past the last quarter hour. Minute 38 gives 8, which is more than
        // 7, so 7 minutes are added to reach :45. Minute 37 gives 7, so 7 are subtracted to reach
        // :30.
        int reminder = calendar.get(Calendar.MINUTE) % 15;
        // Only minutes change, and the caller's Calendar is modified in place. At :53 the added 7
        // rolls into the next hour, with Calendar.add carrying into hour, day and year. Seconds
        // and milliseconds are not cleared, so the tag can carry nonzero seconds.
        calendar.add(Calendar.MINUTE, reminder > 7 ? 15 - reminder : -reminder);
        Date date = calendar.getTime();
        // The displayed text has no year and uses month names from the default locale. It is meant
        // for reading only; comparisons use the tag.
        String strDate = new SimpleDateFormat("MMM dd HH:mm", Locale.getDefault()).format(date);
        editText.setText(strDate);
        Date date2 = calendar.getTime();
        // The tag uses a fixed digit order, so adjustEndTime can parse it back and compare it.
        String strTag = new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.getDefault()).format(date2);
        editText.setTag(strTag);
    }

    /**
     * Does nothing for premium users, so their ad containers stay empty. Otherwise it builds a
     * fresh MREC MaxAdView into the shared AdViewListener, sizes it, moves it into adContainer and
     * makes it visible. A load is requested only when that listener has not recorded a loaded ad.
     */
    public final void addAdBanner(LinearLayout adContainer) {
        if (!AppSettings.getInstance(this).isPremium()) {
            // The shared listener is created lazily with the argument 1 on first use and reused by
            // later calls.
            if (AdViewListener.secondaryInstance == null) {
                AdViewListener.secondaryInstance = new AdViewListener(1);
            }
            AdViewListener adViewListener = AdViewListener.secondaryInstance;
            (adViewListener.adView = new MaxAdView("YOUR_MREC_AD_UNIT_ID", MaxAdFormat.MREC)).setPlacement("Bottom");
            // The view reports its events to the same AdViewListener that holds it.
            adViewListener.adView.setListener(adViewListener);
            MaxAdView createdView = adViewListener.adView;
            // The background comes from the theme's colorSurface.
            createdView.setBackgroundColor(CompositeHelper.resolveThemeValue(this, R.attr.colorSurface));
            // 300 by 250 dp, the MREC size, converted to pixels for this screen's density.
            int width = AppLovinSdkUtils.dpToPx(this, 300);
            int height = AppLovinSdkUtils.dpToPx(this, 250);
            ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(width, height);
            // Only a top margin is set, taken from the ad_margin_top dimension.
            params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.ad_margin_top), 0, 0);
            adViewListener.adView.setLayoutParams(params);

            if (AdViewListener.secondaryInstance == null) {
                AdViewListener.secondaryInstance = new AdViewListener(1);
            }
            // The shared instance is read again after the same lazy check, and the view stored in
            // it above is what gets moved.
            AdViewListener shownListener = AdViewListener.secondaryInstance;
            View bannerView = shownListener.adView;
            if (bannerView != null) {
                // Move the shared banner from its previous parent into this container
                if (bannerView.getParent() != null) {
                    ((ViewGroup) shownListener.adView.getParent()).removeView(shownListener.adView);
                }
                adContainer.addView(shownListener.adView);
                View visibleView = shownListener.adView;
                if (visibleView != null) {
                    // The banner is made visible after it is attached.
                    visibleView.setVisibility(View.VISIBLE);
                }
                MaxAdView loadingView = shownListener.adView;
                // When the shared listener's adLoaded flag is already true, no new load is
                // requested and the view is shown as it is. Otherwise the listener is set again
                // and a load starts.
                if (loadingView != null && !shownListener.adLoaded) {
                    loadingView.setListener(shownListener);
                    shownListener.adView.loadAd();
                }
            }
        }
    }
}
