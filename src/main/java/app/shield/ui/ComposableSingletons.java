/*
 * Builds twenty-one shared composable wrappers in the static block. Each wraps one constant of
 * ShieldSection or ShieldInfoContent. Label and item wrappers wrap ShieldSection constants, and
 * content wrappers wrap ShieldInfoContent constants. The classes refer to each other only at draw
 * time: LazyColumnContent adds the item wrappers to a list, and ShieldSection's items put the
 * content wrappers inside InfoCard. Because those references are made only at draw time, the
 * static block here can initialise ShieldSection and ShieldInfoContent first without a loop
 * between them.
 */
package app.shield.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds one shared ComposableLambda wrapper per lambda. Each is built once when the class initialises and is
 * reused by every caller.
 */
public abstract class ComposableSingletons {

    /**
     * Wraps ShieldSection variant 0, which goes through renderButtonLabel, so it must be invoked
     * with a RowScope.
     */
    public static final ComposableLambda mobileNetworkSecurityLabel;

    public static final ComposableLambda simControlsLabel;

    public static final ComposableLambda whatShieldSawItem;

    /**
     * Wraps ShieldSection variant 9, a plain BodyText introduction rather than a card.
     */
    public static final ComposableLambda introItem;

    /**
     * Content wrappers such as this one are not list items. ShieldSection places them inside an
     * InfoCard, here through variant 10.
     */
    public static final ComposableLambda noStalkerwareContent;

    /**
     * Item wrappers go through ShieldSection.renderItem and so need a LazyItemScope as the first
     * argument.
     */
    public static final ComposableLambda noStalkerwareItem;

    public static final ComposableLambda appSettingsLabel;

    public static final ComposableLambda recheckSettingsLabel;

    public static final ComposableLambda openSettingLabel;

    /**
     * Used only inside the untinted card that PRIVACY_CONTRACT_ITEM draws.
     */
    public static final ComposableLambda privacyContractContent;

    /**
     * First of the six items that LazyColumnContent.INFO_SECTIONS adds, in this order: privacy
     * contract, detection list, GNSS detection, GNSS limitations, network alerts, on-device
     * protection.
     */
    public static final ComposableLambda privacyContractItem;

    public static final ComposableLambda detectionListContent;

    public static final ComposableLambda detectionListItem;

    public static final ComposableLambda gnssDetectionContent;

    public static final ComposableLambda gnssDetectionItem;

    public static final ComposableLambda gnssLimitationsContent;

    public static final ComposableLambda gnssLimitationsItem;

    public static final ComposableLambda networkAlertsContent;

    public static final ComposableLambda networkAlertsItem;

    public static final ComposableLambda onDeviceProtectionContent;

    public static final ComposableLambda onDeviceProtectionItem;

    static {
        // Every call passes false as the library's tracked argument. Each first argument is a
        // different constant, and a new wrapper added here should get its own constant. Pointing a
        // field at the wrong constant changes the section it draws, and can move it to the other
        // scope type.
        mobileNetworkSecurityLabel = ComposableLambdaKt.composableLambdaInstance(163115030, false, ShieldSection.MOBILE_NETWORK_SECURITY_LABEL);
        simControlsLabel = ComposableLambdaKt.composableLambdaInstance(-1169684171, false, ShieldSection.SIM_CONTROLS_LABEL);
        whatShieldSawItem = ComposableLambdaKt.composableLambdaInstance(1074878039, false, ShieldSection.WHAT_SHIELD_SAW_ITEM);
        introItem = ComposableLambdaKt.composableLambdaInstance(2115614261, false, ShieldSection.INTRO_ITEM);
        noStalkerwareContent = ComposableLambdaKt.composableLambdaInstance(20090397, false, ShieldInfoContent.NO_STALKERWARE);
        noStalkerwareItem = ComposableLambdaKt.composableLambdaInstance(-1195508875, false, ShieldSection.NO_STALKERWARE_ITEM);
        appSettingsLabel = ComposableLambdaKt.composableLambdaInstance(-535124038, false, ShieldSection.APP_SETTINGS_LABEL);
        recheckSettingsLabel = ComposableLambdaKt.composableLambdaInstance(-1730202794, false, ShieldSection.RECHECK_SETTINGS_LABEL);
        openSettingLabel = ComposableLambdaKt.composableLambdaInstance(-66083488, false, ShieldSection.OPEN_SETTING_LABEL);
        privacyContractContent = ComposableLambdaKt.composableLambdaInstance(256031257, false, ShieldInfoContent.PRIVACY_CONTRACT);
        privacyContractItem = ComposableLambdaKt.composableLambdaInstance(1719577969, false, ShieldSection.PRIVACY_CONTRACT_ITEM);
        detectionListContent = ComposableLambdaKt.composableLambdaInstance(-967126896, false, ShieldInfoContent.DETECTION_LIST);
        detectionListItem = ComposableLambdaKt.composableLambdaInstance(1046957544, false, ShieldSection.DETECTION_LIST_ITEM);
        gnssDetectionContent = ComposableLambdaKt.composableLambdaInstance(-536210095, false, ShieldInfoContent.GNSS_DETECTION);
        gnssDetectionItem = ComposableLambdaKt.composableLambdaInstance(1477874345, false, ShieldSection.GNSS_DETECTION_ITEM);
        gnssLimitationsContent = ComposableLambdaKt.composableLambdaInstance(-105293294, false, ShieldInfoContent.GNSS_LIMITATIONS);
        gnssLimitationsItem = ComposableLambdaKt.composableLambdaInstance(1908791146, false, ShieldSection.GNSS_LIMITATIONS_ITEM);
        networkAlertsContent = ComposableLambdaKt.composableLambdaInstance(325623507, false, ShieldInfoContent.NETWORK_ALERTS);
        networkAlertsItem = ComposableLambdaKt.composableLambdaInstance(-1955259349, false, ShieldSection.NETWORK_ALERTS_ITEM);
        onDeviceProtectionContent = ComposableLambdaKt.composableLambdaInstance(756540308, false, ShieldInfoContent.ON_DEVICE_PROTECTION);
        onDeviceProtectionItem = ComposableLambdaKt.composableLambdaInstance(-1524342548, false, ShieldSection.ON_DEVICE_PROTECTION_ITEM);
    }
}
