package com.galvenix.qrcodegeneratorscanner.ui.views.activities.create;

import app.support.AdViewListener;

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

public class CreateDetailActivity extends BaseActivity {

    public static final int UNSET;

    public CardItemBinding rootBinding;
    public int itemId;
    public String title;
    public Template template;
    public final InputFilter[] inputFilters = new InputFilter[]{
            new InputCharFilter()
    };

    public ComponentContainer typeTwoBinding;
    public SimpleBinding typeOneBinding;
    public SimpleBinding defaultTypeBinding;
    public FormBinding typeThreeBinding;
    public LinearItemBinding typeFiveBinding;
    public LinearItemBinding typeEighteenBinding;
    public IncludedViewBinding typeTwentyThreeBinding;
    public FormBinding typeFourBinding;
    public DateRangeBinding typeEightBinding;
    public WideFormBinding typeNineBinding;
    public FormBinding typeSixBinding;
    public BindingProvider typeTenBinding;
    public ResultHolder typeSevenBinding;
    public ItemCategoryBinding typeElevenBinding;
    public CreateTypeViewModel viewModel;

    static {
        UNSET = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extra is absent, id is 0. No branch matches that, so the screen shows only the
        // toolbar and the button.
        this.itemId = getIntent().getIntExtra("id", 0);
        title = getIntent().getStringExtra("title");
        template = (Template) getIntent().getParcelableExtra("template");
        // Each layout is bound by hand; a missing child view aborts with its resource name
        View rootView = getLayoutInflater().inflate(2131558432, null, false);
        // Holds the id of the lookup in progress. If the toolbar lookup fails, it is switched at
        // the end of the block.
        int missingId = 2131361947;
        View buttonView = ViewFinder.findChildViewById(2131361947, rootView);
        if (buttonView != null) {
            MaterialButton button = (MaterialButton) buttonView;
            CreateHistoryRepository buttonBinding = new CreateHistoryRepository(20, button);
            View toolbarView = ViewFinder.findChildViewById(2131362600, rootView);
            if (toolbarView != null) {
                IncludedViewBinding toolbarBinding = IncludedViewBinding.bind(toolbarView);
                LinearLayout activityLayout = (LinearLayout) rootView;
                this.rootBinding = new CardItemBinding(activityLayout, buttonBinding, toolbarBinding, 9);
                setContentView(activityLayout);
                setupToolbar((IncludedViewBinding) this.rootBinding.toolbarBinding, title, true);
                // The view model is scoped to this activity. The navigation observer is registered
                // before any form exists, so the submit listeners can trigger it.
                CreateTypeViewModel model = viewModel = (CreateTypeViewModel) new BindingProvider(this).get(CreateTypeViewModel.class);
                DateTimeTarget navigationObserver = new DateTimeTarget(this, 3);
                model.navigation.observe(this, navigationObserver);
                int id = this.itemId;
                if (id == 1) {
                    View formView = getLayoutInflater().inflate(2131558507, null, false);
                    int missingFormId = 2131362108;
                    TextInputEditText input = (TextInputEditText) ViewFinder.findChildViewById(2131362108, formView);
                    if (input != null) {
                        missingFormId = 2131362267;
                        LinearLayout adContainer = (LinearLayout) ViewFinder.findChildViewById(2131362267, formView);
                        if (adContainer != null) {
                            missingFormId = 2131362568;
                            TextInputLayout inputLayout = (TextInputLayout) ViewFinder.findChildViewById(2131362568, formView);
                            if (inputLayout != null) {
                                ScrollView scrollView = (ScrollView) formView;
                                typeOneBinding = new SimpleBinding(scrollView, input, adContainer, inputLayout);
                                addToContainer(scrollView);
                                addAdBanner(typeOneBinding.adContainer);
                                // The check repeats id. It always holds here because id was copied
                                // from itemId and the binding was just built.
                                if (1 == this.itemId && typeOneBinding != null) {
                                    setButtonEnabled(false);
                                    ((MaterialButton) ((CreateHistoryRepository) this.rootBinding.buttonBinding).button)
                                            .setOnClickListener(new ActionClickListener(this, 3));
                                    attachValidator(typeOneBinding.input);
                                    // Keep the input's inner frame aligned to the top
                                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) typeOneBinding.inputLayout
                                            .findViewById(2131362585).getLayoutParams();
                                    layoutParams.gravity = Gravity.TOP;
                                    typeOneBinding.inputLayout.findViewById(2131362585).setLayoutParams(layoutParams);
                                }
                                return;
                            }
                        }
                    }
                    // The message names the first child view that was absent. Views after it were
                    // never looked up.
                    String resourceName = formView.getResources().getResourceName(missingFormId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // One filter array is shared by every field that gets it, so a change to it
                // affects all of them.
                InputFilter[] inputFilters = this.inputFilters;
                if (id == 2) {
                    View formView = getLayoutInflater().inflate(2131558509, null, false);
                    int missingFormId = 2131362117;
                    TextInputEditText input = (TextInputEditText) ViewFinder.findChildViewById(2131362117, formView);
                    if (input != null) {
                        missingFormId = 2131362275;
                        LinearLayout adContainer = (LinearLayout) ViewFinder.findChildViewById(2131362275, formView);
                        if (adContainer != null) {
                            missingFormId = 2131362576;
                            // This layout is only checked for presence. The binding does not keep
                            // it.
                            if ((TextInputLayout) ViewFinder.findChildViewById(2131362576, formView) != null) {
                                missingFormId = 2131362632;
                                MaterialButton firstButton = (MaterialButton) ViewFinder.findChildViewById(2131362632, formView);
                                if (firstButton != null) {
                                    missingFormId = 2131362650;
                                    MaterialButton secondButton = (MaterialButton) ViewFinder.findChildViewById(2131362650, formView);
                                    if (secondButton != null) {
                                        missingFormId = 2131362651;
                                        MaterialButton thirdButton = (MaterialButton) ViewFinder.findChildViewById(2131362651, formView);
                                        if (thirdButton != null) {
                                            missingFormId = 2131362688;
                                            MaterialButton fourthButton = (MaterialButton) ViewFinder.findChildViewById(2131362688, formView);
                                            if (fourthButton != null) {
                                                ScrollView scrollView = (ScrollView) formView;
                                                this.typeTwoBinding = new ComponentContainer(scrollView, input, adContainer,
                                                        firstButton, secondButton, thirdButton, fourthButton);
                                                addToContainer(scrollView);
                                                this.addAdBanner((LinearLayout) this.typeTwoBinding.adContainer);
                                                if (2 == this.itemId && this.typeTwoBinding != null) {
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
                    View formView = getLayoutInflater().inflate(2131558486, null, false);
                    int missingFormId = 2131362088;
                    TextInputEditText firstInput = (TextInputEditText) ViewFinder.findChildViewById(2131362088, formView);
                    if (firstInput != null) {
                        missingFormId = 2131362089;
                        TextInputEditText secondInput = (TextInputEditText) ViewFinder.findChildViewById(2131362089, formView);
                        if (secondInput != null) {
                            missingFormId = 2131362090;
                            TextInputEditText thirdInput = (TextInputEditText) ViewFinder.findChildViewById(2131362090, formView);
                            if (thirdInput != null) {
                                missingFormId = 2131362246;
                                LinearLayout adContainer = (LinearLayout) ViewFinder.findChildViewById(2131362246, formView);
                                if (adContainer != null) {
                                    missingFormId = 2131362549;
                                    if ((TextInputLayout) ViewFinder.findChildViewById(2131362549, formView) != null) {
                                        missingFormId = 2131362550;
                                        TextInputLayout firstLayout = (TextInputLayout) ViewFinder.findChildViewById(2131362550, formView);
                                        if (firstLayout != null) {
                                            missingFormId = 2131362551;
                                            TextInputLayout secondLayout = (TextInputLayout) ViewFinder.findChildViewById(2131362551, formView);
                                            if (secondLayout != null) {
                                                ScrollView scrollView = (ScrollView) formView;
                                                this.typeThreeBinding = new FormBinding(scrollView, firstInput, secondInput,
                                                        thirdInput, adContainer, firstLayout, secondLayout);
                                                addToContainer(scrollView);
                                                this.addAdBanner(this.typeThreeBinding.adContainer);
                                                if (3 == itemId && this.typeThreeBinding != null) {
                                                    setButtonEnabled(false);
                                                    markRequired(this.typeThreeBinding.firstInputLayout);
                                                    markRequired(this.typeThreeBinding.secondInputLayout);
                                                    ((MaterialButton) ((CreateHistoryRepository) this.rootBinding.buttonBinding).button)
                                                            .setOnClickListener(new ActionClickListener(this, 5));
                                                    // The text watchers here go on the second and third
                                                    // inputs. The first input gets none.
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
                    View formView = getLayoutInflater().inflate(2131558494, null, false);
                    int missingFormId = 2131362100;
                    TextInputEditText input = (TextInputEditText) ViewFinder.findChildViewById(2131362100, formView);
                    if (input != null) {
                        LinearLayout formLayout = (LinearLayout) formView;
                        missingFormId = 2131362560;
                        TextInputLayout inputLayout = (TextInputLayout) ViewFinder.findChildViewById(2131362560, formView);
                        if (inputLayout != null) {
                            this.typeFiveBinding = new LinearItemBinding(formLayout, input, formLayout, inputLayout, 11);
                            addToContainer(formLayout);
                            this.addAdBanner((LinearLayout) this.typeFiveBinding.secondaryView);
                            if (5 == itemId && this.typeFiveBinding != null) {
                                setButtonEnabled(false);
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
                    View formView = getLayoutInflater().inflate(2131558510, null, false);
                    int missingFormId = 2131362099;
                    TextInputEditText firstInput = (TextInputEditText) ViewFinder.findChildViewById(2131362099, formView);
                    if (firstInput != null) {
                        missingFormId = 2131362102;
                        TextInputEditText secondInput = (TextInputEditText) ViewFinder.findChildViewById(2131362102, formView);
                        if (secondInput != null) {
                            missingFormId = 2131362118;
                            TextInputEditText thirdInput = (TextInputEditText) ViewFinder.findChildViewById(2131362118, formView);
                            if (thirdInput != null) {
                                missingFormId = 2131362276;
                                LinearLayout adContainer = (LinearLayout) ViewFinder.findChildViewById(2131362276, formView);
                                if (adContainer != null) {
                                    missingFormId = 2131362558;
                                    TextInputLayout firstLayout = (TextInputLayout) ViewFinder.findChildViewById(2131362558, formView);
                                    if (firstLayout != null) {
                                        missingFormId = 2131362562;
                                        if ((TextInputLayout) ViewFinder.findChildViewById(2131362562, formView) != null) {
                                            missingFormId = 2131362577;
                                            TextInputLayout secondLayout = (TextInputLayout) ViewFinder.findChildViewById(2131362577, formView);
                                            if (secondLayout != null) {
                                                ScrollView scrollView = (ScrollView) formView;
                                                this.typeFourBinding = new FormBinding(scrollView, firstInput, secondInput,
                                                        thirdInput, adContainer, firstLayout, secondLayout);
                                                addToContainer(scrollView);
                                                this.addAdBanner(this.typeFourBinding.adContainer);
                                                if (4 == itemId && this.typeFourBinding != null) {
                                                    setButtonEnabled(false);
                                                    markRequired(this.typeFourBinding.firstInputLayout);

                                                    // The field shows the array's first entry while the
                                                    // selection holder starts at WPA. The picker
                                                    // listener and the submit listener share the same
                                                    // one-element array, so a pick reaches the submit.
                                                    String[] authenticateArray = getResources().getStringArray(2130903049);
                                                    typeFourBinding.secondInput.setText(authenticateArray[0]);
                                                    // A one-element array lets the click listener change
                                                    // the value seen by the submit listener.
                                                    final WifiAuthentication[] auth = {WifiAuthentication.WPA};
                                                    typeFourBinding.secondInput.setOnClickListener(new M0_2(this, authenticateArray, auth, 1));
                                                    ((MaterialButton) ((CreateHistoryRepository) this.rootBinding.buttonBinding).button)
                                                            .setOnClickListener(new ViewClickListener(this, 2, auth));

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
                    View formView = getLayoutInflater().inflate(2131558492, null, false);
                    int missingFormId = 2131362103;
                    TextInputEditText firstInput = (TextInputEditText) ViewFinder.findChildViewById(2131362103, formView);
                    if (firstInput != null) {
                        missingFormId = 2131362104;
                        TextInputEditText secondInput = (TextInputEditText) ViewFinder.findChildViewById(2131362104, formView);
                        if (secondInput != null) {
                            missingFormId = 2131362253;
                            LinearLayout adContainer = (LinearLayout) ViewFinder.findChildViewById(2131362253, formView);
                            if (adContainer != null) {
                                missingFormId = 2131362563;
                                TextInputLayout firstLayout = (TextInputLayout) ViewFinder.findChildViewById(2131362563, formView);
                                if (firstLayout != null) {
                                    missingFormId = 2131362564;
                                    TextInputLayout secondLayout = (TextInputLayout) ViewFinder.findChildViewById(2131362564, formView);
                                    if (secondLayout != null) {
                                        ScrollView scrollView = (ScrollView) formView;
                                        this.typeSevenBinding = new ResultHolder(scrollView, firstInput, secondInput, adContainer,
                                                firstLayout, secondLayout, 5);
                                        addToContainer(scrollView);
                                        this.addAdBanner((LinearLayout) this.typeSevenBinding.adContainer);
                                        if (this.itemId == 7 && this.typeSevenBinding != null) {
                                            setButtonEnabled(false);
                                            markRequired((TextInputLayout) this.typeSevenBinding.firstInputLayout);
                                            ((MaterialButton) ((CreateHistoryRepository) this.rootBinding.buttonBinding).button)
                                                    .setOnClickListener(new ActionClickListener(this, 0));
                                            attachValidator(firstInput);
                                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((TextInputLayout) typeSevenBinding.secondInputLayout)
                                                    .findViewById(2131362585).getLayoutParams();
                                            layoutParams.gravity = Gravity.TOP;
                                            ((TextInputLayout) typeSevenBinding.secondInputLayout).findViewById(2131362585)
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
                    View formView = getLayoutInflater().inflate(2131558490, null, false);
                    int missingFormId = 2131362095;
                    TextInputEditText firstInput = (TextInputEditText) ViewFinder.findChildViewById(2131362095, formView);
                    if (firstInput != null) {
                        missingFormId = 2131362096;
                        TextInputEditText secondInput = (TextInputEditText) ViewFinder.findChildViewById(2131362096, formView);
                        if (secondInput != null) {
                            missingFormId = 2131362097;
                            TextInputEditText thirdInput = (TextInputEditText) ViewFinder.findChildViewById(2131362097, formView);
                            if (thirdInput != null) {
                                missingFormId = 2131362249;
                                LinearLayout adContainer = (LinearLayout) ViewFinder.findChildViewById(2131362249, formView);
                                if (adContainer != null) {
                                    missingFormId = 2131362556;
                                    TextInputLayout firstLayout = (TextInputLayout) ViewFinder.findChildViewById(2131362556, formView);
                                    if (firstLayout != null) {
                                        missingFormId = 2131362557;
                                        TextInputLayout secondLayout = (TextInputLayout) ViewFinder.findChildViewById(2131362557, formView);
                                        if (secondLayout != null) {
                                            missingFormId = 2131362567;
                                            if ((TextInputLayout) ViewFinder.findChildViewById(2131362567, formView) != null) {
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
                                                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.typeSixBinding.secondInputLayout
                                                            .findViewById(2131362585).getLayoutParams();
                                                    layoutParams.gravity = Gravity.TOP;
                                                    this.typeSixBinding.secondInputLayout.findViewById(2131362585).setLayoutParams(layoutParams);
                                                    // The filter replaces any filters the field had from
                                                    // the layout.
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
                    View formView = getLayoutInflater().inflate(2131558508, null, false);
                    int missingFormId = 2131362109;
                    TextInputEditText firstInput = (TextInputEditText) ViewFinder.findChildViewById(2131362109, formView);
                    if (firstInput != null) {
                        missingFormId = 2131362110;
                        TextInputEditText secondInput = (TextInputEditText) ViewFinder.findChildViewById(2131362110, formView);
                        if (secondInput != null) {
                            missingFormId = 2131362111;
                            TextInputEditText thirdInput = (TextInputEditText) ViewFinder.findChildViewById(2131362111, formView);
                            if (thirdInput != null) {
                                missingFormId = 2131362112;
                                TextInputEditText fourthInput = (TextInputEditText) ViewFinder.findChildViewById(2131362112, formView);
                                if (fourthInput != null) {
                                    missingFormId = 2131362113;
                                    TextInputEditText fifthInput = (TextInputEditText) ViewFinder.findChildViewById(2131362113, formView);
                                    if (fifthInput != null) {
                                        missingFormId = 2131362114;
                                        TextInputEditText sixthInput = (TextInputEditText) ViewFinder.findChildViewById(2131362114, formView);
                                        if (sixthInput != null) {
                                            missingFormId = 2131362115;
                                            TextInputEditText seventhInput = (TextInputEditText) ViewFinder.findChildViewById(2131362115, formView);
                                            if (seventhInput != null) {
                                                missingFormId = 2131362116;
                                                TextInputEditText eighthInput = (TextInputEditText) ViewFinder.findChildViewById(2131362116,
                                                        formView);
                                                if (eighthInput != null) {
                                                    missingFormId = 2131362559;
                                                    TextInputLayout firstLayout = (TextInputLayout) ViewFinder.findChildViewById(2131362559,
                                                            formView);
                                                    if (firstLayout != null) {
                                                        missingFormId = 2131362569;
                                                        if ((TextInputLayout) ViewFinder.findChildViewById(2131362569, formView) != null) {
                                                            missingFormId = 2131362570;
                                                            if ((TextInputLayout) ViewFinder.findChildViewById(2131362570, formView) != null) {
                                                                missingFormId = 2131362571;
                                                                if ((TextInputLayout) ViewFinder.findChildViewById(2131362571, formView)
                                                                        != null) {
                                                                    missingFormId = 2131362572;
                                                                    TextInputLayout secondLayout = (TextInputLayout) ViewFinder.findChildViewById(2131362572,
                                                                            formView);
                                                                    if (secondLayout != null) {
                                                                        missingFormId = 2131362573;
                                                                        TextInputLayout thirdLayout = (TextInputLayout) ViewFinder.findChildViewById(2131362573,
                                                                                formView);
                                                                        if (thirdLayout != null) {
                                                                            missingFormId = 2131362574;
                                                                            if ((TextInputLayout) ViewFinder.findChildViewById(2131362574,
                                                                                    formView) != null) {
                                                                                missingFormId = 2131362575;
                                                                                if ((TextInputLayout) ViewFinder.findChildViewById(2131362575,
                                                                                        formView) != null) {
                                                                                    ScrollView scrollView = (ScrollView) formView;
                                                                                    typeNineBinding = new WideFormBinding(scrollView, firstInput,
                                                                                            secondInput, thirdInput, fourthInput, fifthInput,
                                                                                            sixthInput, seventhInput, eighthInput, firstLayout,
                                                                                            secondLayout, thirdLayout);
                                                                                    // This form gets no ad banner, unlike the other
                                                                                    // types.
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
                                                                                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) typeNineBinding.firstInputLayout
                                                                                                .findViewById(2131362585).getLayoutParams();
                                                                                        layoutParams.gravity = Gravity.TOP;
                                                                                        typeNineBinding.firstInputLayout.findViewById(2131362585)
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
                    View formView = getLayoutInflater().inflate(2131558485, null, false);
                    int missingFormId = 2131362083;
                    TextInputEditText firstInput = (TextInputEditText) ViewFinder.findChildViewById(2131362083, formView);
                    if (firstInput != null) {
                        missingFormId = 2131362084;
                        TextInputEditText endInput = (TextInputEditText) ViewFinder.findChildViewById(2131362084, formView);
                        if (endInput != null) {
                            missingFormId = 2131362085;
                            TextInputEditText thirdInput = (TextInputEditText) ViewFinder.findChildViewById(2131362085, formView);
                            if (thirdInput != null) {
                                missingFormId = 2131362086;
                                TextInputEditText startInput = (TextInputEditText) ViewFinder.findChildViewById(2131362086, formView);
                                if (startInput != null) {
                                    missingFormId = 2131362087;
                                    TextInputEditText requiredInput = (TextInputEditText) ViewFinder.findChildViewById(2131362087, formView);
                                    if (requiredInput != null) {
                                        missingFormId = 2131362250;
                                        LinearLayout adContainer = (LinearLayout) ViewFinder.findChildViewById(2131362250, formView);
                                        if (adContainer != null) {
                                            missingFormId = 2131362544;
                                            TextInputLayout firstLayout = (TextInputLayout) ViewFinder.findChildViewById(2131362544, formView);
                                            if (firstLayout != null) {
                                                missingFormId = 2131362545;
                                                if ((TextInputLayout) ViewFinder.findChildViewById(2131362545, formView) != null) {
                                                    missingFormId = 2131362546;
                                                    if ((TextInputLayout) ViewFinder.findChildViewById(2131362546, formView) != null) {
                                                        missingFormId = 2131362547;
                                                        if ((TextInputLayout) ViewFinder.findChildViewById(2131362547, formView) != null) {
                                                            missingFormId = 2131362548;
                                                            TextInputLayout requiredLayout = (TextInputLayout) ViewFinder.findChildViewById(2131362548,
                                                                    formView);
                                                            if (requiredLayout != null) {
                                                                ScrollView scrollView = (ScrollView) formView;
                                                                this.typeEightBinding = new DateRangeBinding(scrollView, firstInput, endInput,
                                                                        thirdInput, startInput, requiredInput, adContainer, firstLayout,
                                                                        requiredLayout);
                                                                addToContainer(scrollView);
                                                                this.addAdBanner((LinearLayout) this.typeEightBinding.adContainer);
                                                                if (this.itemId == 8 && typeEightBinding != null) {
                                                                    setButtonEnabled(false);
                                                                    markRequired((TextInputLayout) typeEightBinding.requiredInputLayout);
                                                                    // The start is the current time rounded. The end is
                                                                    // now plus 30 minutes, rounded on its own. Example:
                                                                    // at 10:08 the start shows 10:15, and the end rounds
                                                                    // 10:38 to 10:45.
                                                                    setRoundedTime(Calendar.getInstance(), (TextInputEditText) typeEightBinding.startInput);
                                                                    Calendar calendar = Calendar.getInstance();
                                                                    TextInputEditText endTimeInput = (TextInputEditText) typeEightBinding.endInput;
                                                                    calendar.add(Calendar.MINUTE, 30);
                                                                    setRoundedTime(calendar, endTimeInput);

                                                                    ((TextInputEditText) typeEightBinding.startInput)
                                                                            .setOnClickListener(new ActionClickListener(this, 13));
                                                                    ((TextInputEditText) typeEightBinding.endInput)
                                                                            .setOnClickListener(new ActionClickListener(this, 14));

                                                                    ((MaterialButton) ((CreateHistoryRepository) this.rootBinding.buttonBinding).button)
                                                                            .setOnClickListener(new ActionClickListener(this, 15));

                                                                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((TextInputLayout) typeEightBinding.firstInputLayout)
                                                                            .findViewById(2131362585).getLayoutParams();
                                                                    layoutParams.gravity = Gravity.TOP;
                                                                    ((TextInputLayout) typeEightBinding.firstInputLayout).findViewById(2131362585)
                                                                            .setLayoutParams(layoutParams);
                                                                    // Only the required input enables the button. Start
                                                                    // and end are set through the picker listeners.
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
                    View formView = getLayoutInflater().inflate(2131558505, null, false);
                    int missingFormId = 2131362082;
                    TextInputEditText firstInput = (TextInputEditText) ViewFinder.findChildViewById(2131362082, formView);
                    if (firstInput != null) {
                        missingFormId = 2131362107;
                        TextInputEditText secondInput = (TextInputEditText) ViewFinder.findChildViewById(2131362107, formView);
                        if (secondInput != null) {
                            missingFormId = 2131362265;
                            LinearLayout adContainer = (LinearLayout) ViewFinder.findChildViewById(2131362265, formView);
                            if (adContainer != null) {
                                missingFormId = 2131362543;
                                if ((TextInputLayout) ViewFinder.findChildViewById(2131362543, formView) != null) {
                                    missingFormId = 2131362566;
                                    if ((TextInputLayout) ViewFinder.findChildViewById(2131362566, formView) != null) {
                                        ScrollView scrollView = (ScrollView) formView;
                                        typeEighteenBinding = new LinearItemBinding(scrollView, firstInput, secondInput, adContainer, 12);
                                        addToContainer(scrollView);
                                        this.addAdBanner((LinearLayout) this.typeEighteenBinding.tertiaryView);
                                        if (this.itemId == 18 && typeEighteenBinding != null) {
                                            setButtonEnabled(false);
                                            ((MaterialButton) ((CreateHistoryRepository) this.rootBinding.buttonBinding).button)
                                                    .setOnClickListener(new ActionClickListener(this, 16));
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
                    View formView = getLayoutInflater().inflate(2131558488, null, false);
                    int missingFormId = 2131362091;
                    TextInputEditText firstInput = (TextInputEditText) ViewFinder.findChildViewById(2131362091, formView);
                    if (firstInput != null) {
                        missingFormId = 2131362092;
                        TextInputEditText secondInput = (TextInputEditText) ViewFinder.findChildViewById(2131362092, formView);
                        if (secondInput != null) {
                            missingFormId = 2131362093;
                            TextInputEditText thirdInput = (TextInputEditText) ViewFinder.findChildViewById(2131362093, formView);
                            if (thirdInput != null) {
                                missingFormId = 2131362094;
                                TextInputEditText selectorInput = (TextInputEditText) ViewFinder.findChildViewById(2131362094, formView);
                                if (selectorInput != null) {
                                    missingFormId = 2131362247;
                                    LinearLayout adContainer = (LinearLayout) ViewFinder.findChildViewById(2131362247, formView);
                                    if (adContainer != null) {
                                        missingFormId = 2131362552;
                                        TextInputLayout secondLayout = (TextInputLayout) ViewFinder.findChildViewById(2131362552, formView);
                                        if (secondLayout != null) {
                                            missingFormId = 2131362553;
                                            if ((TextInputLayout) ViewFinder.findChildViewById(2131362553, formView) != null) {
                                                missingFormId = 2131362554;
                                                TextInputLayout thirdLayout = (TextInputLayout) ViewFinder.findChildViewById(2131362554, formView);
                                                if (thirdLayout != null) {
                                                    missingFormId = 2131362555;
                                                    if ((TextInputLayout) ViewFinder.findChildViewById(2131362555, formView) != null) {
                                                        ScrollView scrollView = (ScrollView) formView;
                                                        typeTwentyThreeBinding = new IncludedViewBinding(scrollView, firstInput, secondInput,
                                                                thirdInput, selectorInput, adContainer, secondLayout, thirdLayout);
                                                        addToContainer(scrollView);
                                                        addAdBanner((LinearLayout) typeTwentyThreeBinding.adContainer);
                                                        if (this.itemId == 23 && typeTwentyThreeBinding != null) {
                                                            setButtonEnabled(false);
                                                            // The selector shows the first entry. authPosition
                                                            // starts at 0 and is shared with the submit
                                                            // listener.
                                                            String[] mobileAuth = getResources().getStringArray(2130903040);
                                                            ((TextInputEditText) typeTwentyThreeBinding.selectorInput).setText(mobileAuth[0]);
                                                            final int[] authPosition = {0};
                                                            ((TextInputEditText) typeTwentyThreeBinding.selectorInput)
                                                                    .setOnClickListener(new M0_2(this, mobileAuth, authPosition, 2));
                                                            ((TextInputLayout) typeTwentyThreeBinding.secondInputLayout)
                                                                    .setHint(((TextInputEditText) typeTwentyThreeBinding.selectorInput).getText()
                                                                    .toString() + " " + getString(2131951644));
                                                            markRequired((TextInputLayout) typeTwentyThreeBinding.secondInputLayout);
                                                            ((MaterialButton) ((CreateHistoryRepository) this.rootBinding.buttonBinding).button)
                                                                    .setOnClickListener(new ChoiceClickListener(this, authPosition, 1));
                                                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((TextInputLayout) typeTwentyThreeBinding.thirdInputLayout)
                                                                    .findViewById(2131362585).getLayoutParams();
                                                            layoutParams.gravity = Gravity.TOP;
                                                            ((TextInputLayout) typeTwentyThreeBinding.thirdInputLayout).findViewById(2131362585)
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
                // All these ids share one single-field layout. The root LinearLayout doubles as
                // the ad container.
                if (17 == id || 30 == id || 21 == id || 12 == id || 15 == id || 19 == id || 24 == id || 27 == id || 29 == id
                        || 28 == id || 32 == id || 33 == id) {
                    View formView = getLayoutInflater().inflate(2131558503, null, false);
                    int missingFormId = 2131362105;
                    TextInputEditText input = (TextInputEditText) ViewFinder.findChildViewById(2131362105, formView);
                    if (input != null) {
                        LinearLayout formLayout = (LinearLayout) formView;
                        // If this lookup fails, missingFormId is set afterward, at the end of the
                        // block, so the message still names this layout.
                        TextInputLayout inputLayout = (TextInputLayout) ViewFinder.findChildViewById(2131362565, formView);
                        if (inputLayout != null) {
                            defaultTypeBinding = new SimpleBinding(formLayout, input, formLayout, inputLayout);
                            addToContainer(formLayout);
                            addAdBanner(defaultTypeBinding.adContainer);
                            // This always fails for the ids above. It remains a guard before the
                            // type-specific setup.
                            if (17 != itemId && 30 != itemId && 21 != itemId && 12 != itemId && 15 != itemId && 19 != itemId
                                    && 24 != itemId && 27 != itemId && 29 != itemId && 28 != itemId && 32 != itemId && 33 != itemId) {
                                return;
                            }
                            this.setButtonEnabled(false);
                            defaultTypeBinding.input.setFilters(this.inputFilters);
                            // These types build the hint from the title extra. A missing title
                            // shows as "null".
                            if (17 == itemId || 30 == itemId || 21 == itemId || 15 == itemId || 12 == itemId) {
                                defaultTypeBinding.inputLayout.setHint(getIntent().getStringExtra("title") + " " + getString(2131951991));
                            } else if (19 == itemId) {
                                defaultTypeBinding.inputLayout.setHint(2131951983);
                            } else if (24 == itemId) {
                                defaultTypeBinding.inputLayout.setHint(2131951985);
                            } else if (27 == itemId) {
                                defaultTypeBinding.inputLayout.setHint(2131951987);
                            } else if (29 == itemId) {
                                defaultTypeBinding.inputLayout.setHint(2131951988);
                            } else if (28 == itemId) {
                                defaultTypeBinding.inputLayout.setHint(2131951986);
                            } else if (32 == itemId) {
                                defaultTypeBinding.inputLayout.setHint(2131951981);
                            } else if (33 == itemId) {
                                defaultTypeBinding.inputLayout.setHint(2131951989);
                            }

                            ((MaterialButton) ((CreateHistoryRepository) this.rootBinding.buttonBinding).button)
                                    .setOnClickListener(new ActionClickListener(this, 2));
                            this.attachValidator(defaultTypeBinding.input);
                            return;
                        }
                        missingFormId = 2131362565;
                    }
                    String resourceName = formView.getResources().getResourceName(missingFormId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // This form has no submit listener or validator. The button stays disabled until
                // the view model's share events respond.
                if (13 == id || 20 == id) {
                    View formView = getLayoutInflater().inflate(2131558504, null, false);
                    int missingFormId = 2131362106;
                    TextInputEditText input = (TextInputEditText) ViewFinder.findChildViewById(2131362106, formView);
                    if (input != null) {
                        missingFormId = 2131362264;
                        LinearLayout adContainer = (LinearLayout) ViewFinder.findChildViewById(2131362264, formView);
                        if (adContainer != null) {
                            missingFormId = 2131362634;
                            TextView textView = (TextView) ViewFinder.findChildViewById(2131362634, formView);
                            if (textView != null) {
                                ScrollView scrollView = (ScrollView) formView;
                                typeTenBinding = new BindingProvider(scrollView, input, adContainer, textView, 12);
                                addToContainer(scrollView);
                                this.addAdBanner((LinearLayout) this.typeTenBinding.container);
                                if (13 != itemId && 20 != itemId) {
                                    return;
                                }
                                this.setButtonEnabled(false);
                                // The observer is registered before the thread starts, so the
                                // result is observed.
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
                // Facebook, YouTube and Twitch share one layout. The channel choice lives in
                // channelPosition, which the picker and the submit listener both hold.
                if (11 == id || 16 == id || 31 == id) {
                    View formView = getLayoutInflater().inflate(2131558511, null, false);
                    int missingFormId = 2131362098;
                    TextInputEditText channelInput = (TextInputEditText) ViewFinder.findChildViewById(2131362098, formView);
                    if (channelInput != null) {
                        missingFormId = 2131362119;
                        TextInputEditText idInput = (TextInputEditText) ViewFinder.findChildViewById(2131362119, formView);
                        if (idInput != null) {
                            missingFormId = 2131362277;
                            LinearLayout adContainer = (LinearLayout) ViewFinder.findChildViewById(2131362277, formView);
                            if (adContainer != null) {
                                missingFormId = 2131362578;
                                TextInputLayout idLayout = (TextInputLayout) ViewFinder.findChildViewById(2131362578, formView);
                                if (idLayout != null) {
                                    missingFormId = 2131362579;
                                    if ((TextInputLayout) ViewFinder.findChildViewById(2131362579, formView) != null) {
                                        ScrollView scrollView = (ScrollView) formView;
                                        typeElevenBinding = new ItemCategoryBinding(scrollView, channelInput, idInput, adContainer, idLayout);
                                        addToContainer(scrollView);
                                        this.addAdBanner((LinearLayout) this.typeElevenBinding.adContainer);
                                        if (11 != itemId && 16 != itemId && 31 != itemId) {
                                            return;
                                        }
                                        this.setButtonEnabled(false);
                                        String[] channels;
                                        String type;
                                        // Any id other than 16 or 11 that reaches here is 31 and
                                        // takes the Twitch branch.
                                        int channelSelector = itemId;
                                        if (16 == channelSelector) {
                                            channels = this.getResources().getStringArray(2130903050);
                                            TextInputLayout hintLayout = (TextInputLayout) typeElevenBinding.idInputLayout;
                                            String channel = channels[0];
                                            type = "YouTube";
                                            // The brand word is removed from the channel text
                                            // before it is prefixed, so the hint does not repeat
                                            // it.
                                            hintLayout.setHint("YouTube " + channel.replaceAll("YouTube", ""));
                                        } else if (11 == channelSelector) {
                                            channels = this.getResources().getStringArray(2130903041);
                                            TextInputLayout hintLayout = (TextInputLayout) typeElevenBinding.idInputLayout;
                                            String channel = channels[0];
                                            type = "Facebook";
                                            hintLayout.setHint("Facebook " + channel.replaceAll("Facebook", ""));
                                        } else {
                                            channels = this.getResources().getStringArray(2130903048);
                                            ((TextInputLayout) typeElevenBinding.idInputLayout).setHint("Twitch " + this.getString(2131951991));
                                            ((TextInputEditText) typeElevenBinding.idInput).setInputType(InputType.TYPE_CLASS_TEXT);
                                            type = "Twitch";
                                        }

                                        ((TextInputEditText) typeElevenBinding.idInput).setFilters(inputFilters);
                                        ((TextInputEditText) this.typeElevenBinding.channelInput).setText(channels[0]);
                                        final int[] channelPosition = {0};
                                        ((TextInputEditText) this.typeElevenBinding.channelInput)
                                                .setOnClickListener(new ArrayClickListener(this, channels, channelPosition, type));
                                        ((MaterialButton) ((CreateHistoryRepository) this.rootBinding.buttonBinding).button)
                                                .setOnClickListener(new ChoiceClickListener(this, channelPosition, 0));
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
                // Ids with no form show the toolbar and button only.
                return;
            }
            missingId = 2131362600;
        }
        // Reached only when the button or toolbar view is missing from the root layout.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void attachValidator(TextInputEditText componentEditText) {
        // Each call adds another watcher. Fields given more than one watcher run all of them on
        // every edit.
        componentEditText.addTextChangedListener(new RequiredTextWatcher(this, componentEditText));
    }

    public static void markRequired(TextInputLayout layout) {
        // Appends " *" to the current hint. Calling it twice on one layout shows two stars. It
        // must run after any setHint meant to replace the label.
        layout.setHint(layout.getHint() + " *");
    }

    public final void addToContainer(ViewGroup childLayout) {
        // Height 0 with weight 1 lets the form take all space the other children leave.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        params.weight = 1.0f;
        ((LinearLayout) rootBinding.root).addView(childLayout, 1, params);
    }

    /**
     * Disabled buttons get the alternate tint and half opacity. Enabled buttons get the primary
     * tint and full opacity. Each form starts disabled, so the text watchers are what turn it back
     * on.
     */
    public final void setButtonEnabled(boolean enable) {
        MaterialButton button = (MaterialButton) ((CreateHistoryRepository) rootBinding.buttonBinding).button;
        button.setEnabled(enable);
        int tintAttrId;
        if (enable) {
            Resources resources = getResources();
            tintAttrId = CompositeHelper.resolveThemeResourceId(this, 2130968727);
            Resources.Theme theme = getTheme();
            ThreadLocal tempValues = ResourceCache.typedValues;
            button.setBackgroundTintList(ColorStateList.valueOf(ColorLoader.getColor(resources, tintAttrId, theme)));
            button.setAlpha(1f);
        } else {
            Resources resources = getResources();
            tintAttrId = CompositeHelper.resolveThemeResourceId(this, 2130968868);
            Resources.Theme theme = getTheme();
            ThreadLocal tempValues = ResourceCache.typedValues;
            button.setBackgroundTintList(ColorStateList.valueOf(ColorLoader.getColor(resources, tintAttrId, theme)));
            button.setAlpha(0.5f);
        }
    }

    /**
     * The picker opens on today. The listener gets the same Calendar, so it can write the chosen
     * date into it.
     */
    public final void showDatePicker(DateTimeTarget target) {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, android.R.style.Theme_DeviceDefault_Dialog_Alert,
                new DatePickedListener(this, c, target), mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * The last argument is always false here. The item id and title come from the intent.
     */
    public final void submitData(QrContent content) {
        viewModel.openCustomize(content, template, new TypeItem(itemId, title), false);
    }

    /**
     * Keeps the end at or after the start. If the end tag parses to a moment before the start, the
     * end becomes start plus 30 minutes, then rounded. An equal end is left as it is. Both fields
     * must already carry tags written by setRoundedTime.
     */
    public static void adjustEndTime(DateRangeBinding binding) {
        Date start = CommonUtils.parseDate(String.valueOf(((TextInputEditText) binding.startInput).getTag()));
        TextInputEditText endInput = (TextInputEditText) binding.endInput;
        if (CommonUtils.parseDate(String.valueOf(endInput.getTag())).before(start)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(start);
            // Example: start 10:45 gives 11:15. After rounding it is still 11:15, because the
            // start tag is already on a quarter hour.
            calendar.add(Calendar.MINUTE, 30);
            setRoundedTime(calendar, endInput);
        }
    }

    // Rounds the time to the nearest quarter hour, shows it and stores a sortable form in the tag
    public static void setRoundedTime(Calendar calendar, TextInputEditText editText) {
        // Example: minute 38 leaves remainder 8, which is over 7, so 7 is added to reach 45.
        // Minute 37 leaves 7, which is subtracted to reach 30. Only minutes move; seconds and
        // milliseconds stay as they were.
        int reminder = calendar.get(Calendar.MINUTE) % 15;
        // A negative add can roll the hour back, for example 10:03 becomes 10:00. A positive add
        // can roll into the next hour or day, for example 23:53 becomes 00:00 the next day.
        calendar.add(Calendar.MINUTE, reminder > 7 ? 15 - reminder : -reminder);
        Date date = calendar.getTime();
        String strDate = new SimpleDateFormat("MMM dd HH:mm", Locale.getDefault()).format(date);
        editText.setText(strDate);
        Date date2 = calendar.getTime();
        // The tag uses a fixed digit order, so adjustEndTime can parse it back and compare it.
        String strTag = new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.getDefault()).format(date2);
        editText.setTag(strTag);
    }

    /**
     * Does nothing for premium users. Every call makes a new MaxAdView and stores it in the one
     * shared AdViewListener. That replaces whatever view an earlier form used.
     */
    public final void addAdBanner(LinearLayout adContainer) {
        if (!AppSettings.getInstance(this).isPremium()) {
            if (AdViewListener.secondaryInstance == null) {
                AdViewListener.secondaryInstance = new AdViewListener(1);
            }
            AdViewListener adViewListener = AdViewListener.secondaryInstance;
            (adViewListener.adView = new MaxAdView("YOUR_MREC_AD_UNIT_ID", MaxAdFormat.MREC)).setPlacement("Bottom");
            adViewListener.adView.setListener(adViewListener);
            MaxAdView createdView = adViewListener.adView;
            createdView.setBackgroundColor(CompositeHelper.resolveThemeValue(this, 2130968880));
            // 300 by 250 dp is the MREC size, converted to pixels for this screen's density.
            int width = AppLovinSdkUtils.dpToPx(this, 300);
            int height = AppLovinSdkUtils.dpToPx(this, 250);
            ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(width, height);
            params.setMargins(0, getResources().getDimensionPixelSize(2131165267), 0, 0);
            adViewListener.adView.setLayoutParams(params);

            if (AdViewListener.secondaryInstance == null) {
                AdViewListener.secondaryInstance = new AdViewListener(1);
            }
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
                    visibleView.setVisibility(View.VISIBLE);
                }
                MaxAdView loadingView = shownListener.adView;
                // A load starts only while the listener's adLoaded flag is false. That flag
                // belongs to the shared listener, not to this new view.
                if (loadingView != null && !shownListener.adLoaded) {
                    loadingView.setListener(shownListener);
                    shownListener.adView.loadAd();
                }
            }
        }
    }
}
