/*
 * Collects OpenXR core and extension constants as named Java values, so code that fills native
 * structures and calls the runtime can avoid bare literals. Four kinds of value appear: limits,
 * buffer sizes and array lengths typed int; bitmask flags typed long to match 64-bit OpenXR flag
 * fields; extension name strings, each paired with an int spec version; and reserved null
 * identifiers equal to zero. Flags within one group combine with bitwise OR and are tested with
 * AND. Different groups often reuse the same low bits, so a flag's meaning depends on the field it
 * is written to, not on its number alone. Nothing here holds mutable state or needs any call
 * order; every member is a static final fixed at class initialization.
 */
package com.caltetia.tamarin.openxrbindings;

/**
 * Every member is public static final. The int, long and String members set from literals are
 * compile-time constants, so Java copies their values into each class that refers to them, and a
 * changed value only reaches such a class once it is recompiled. Flag masks are long while sizes,
 * counts and spec versions are int. Narrowing a long flag value into an int expression needs an
 * explicit cast and drops every bit above bit 31, although every flag defined in this class fits
 * below bit 13.
 */
public class XR10Constants {

    /** The minimum required number of composition layers that a runtime must support. */
    public static final int XR_MIN_COMPOSITION_LAYERS_SUPPORTED = 16;

    /** A reserved system identifier value indicating no valid system. */
    public static final int XR_NULL_SYSTEM_ID = 0;

    /** A reserved path identifier value indicating no valid path. */
    public static final int XR_NULL_PATH = 0;

    /**
     * Zero duration, for the 64-bit XrDuration fields, which OpenXR counts in nanoseconds. The int
     * value widens to 0L unchanged when assigned to such a field. Passed as a timeout it asks for
     * no waiting at all, the opposite end from XR_INFINITE_DURATION, which is Long.MAX_VALUE (2^63
     * − 1) and asks never to time out.
     */
    public static final int XR_NO_DURATION = 0;

    /** A special constant value indicating that no timeout should occur. */
    public static final long XR_INFINITE_DURATION = 9223372036854775807L;

    /**
     * Haptic duration of −1, distinct from XR_NO_DURATION (0). As a vibration duration it asks the
     * runtime for its shortest possible pulse rather than a zero-length one. Being negative, it
     * widens to −1L in a 64-bit duration field and can never collide with a real, non-negative
     * duration.
     */
    public static final int XR_MIN_HAPTIC_DURATION = -1;

    /** A {@code frequency} value indicating that the haptic system should use a default frequency. */
    public static final int XR_FREQUENCY_UNSPECIFIED = 0;

    /** The maximum size of type {@link XrEventDataBuffer}. */
    public static final int XR_MAX_EVENT_DATA_SIZE = XrEventDataBuffer.SIZEOF;

    /**
     * Base of the numbering for enum values that extensions add. An extension's values are BASE +
     * (extension number − 1) × STRIDE + offset; for example extension number 3 with offset 2 gives
     * 1000000000 + 2 × 1000 + 2 = 1000002002. Because the base is so far above the core values,
     * core and extension enum ranges never overlap.
     */
    public static final int XR_EXTENSION_ENUM_BASE = 1000000000;
    /**
     * Width of each extension's block of enum values. With this stride one extension can hold
     * offsets 0 to 999 before running into the next extension's block; offset 1000 for extension 3
     * would give 1000003000, which is offset 0 of extension 4.
     */
    public static final int XR_EXTENSION_ENUM_STRIDE = 1000;

    /**
     * Value written for true into 32-bit OpenXR boolean (XrBool32) fields. A test written as value
     * == XR_TRUE accepts only 1, while value != XR_FALSE accepts any nonzero int, so the two tests
     * give different answers if a field ever holds, say, 2.
     */
    public static final int XR_TRUE = 1;

    /**
     * Value written for false into 32-bit boolean fields. Java has no implicit boolean-to-int
     * conversion, so setting such a field from a Java boolean means choosing explicitly, as in b ?
     * XR_TRUE : XR_FALSE.
     */
    public static final int XR_FALSE = 0;

    /**
     * Byte length of the fixed character array that holds an extension name, with the null
     * terminator counted, so a name can use at most 127 bytes. Every extension name string in this
     * class is under 50 characters, well inside that limit.
     */
    public static final int XR_MAX_EXTENSION_NAME_SIZE = 128;

    /**
     * Byte length of an API layer name buffer, terminator included, so at most 255 bytes of name.
     * It is twice the extension name limit of 128.
     */
    public static final int XR_MAX_API_LAYER_NAME_SIZE = 256;

    /**
     * Byte length of an API layer description buffer, terminator included. It equals the layer
     * name limit, so one 256-byte buffer is large enough to receive either string.
     */
    public static final int XR_MAX_API_LAYER_DESCRIPTION_SIZE = 256;

    /** The maximum length, in bytes, of a system name. */
    public static final int XR_MAX_SYSTEM_NAME_SIZE = 256;

    /** The maximum length, in bytes, of {@link XrInstanceCreateInfo}{@code ::}{@link XrApplicationInfo applicationInfo}{@code ::applicationName}. */
    public static final int XR_MAX_APPLICATION_NAME_SIZE = 128;

    /** The maximum length, in bytes, of {@link XrInstanceCreateInfo}{@code ::}{@link XrApplicationInfo applicationInfo}{@code ::engineName}. */
    public static final int XR_MAX_ENGINE_NAME_SIZE = 128;

    /** The maximum length, in bytes, of {@link XrInstanceProperties}{@code ::runtimeName}. */
    public static final int XR_MAX_RUNTIME_NAME_SIZE = 128;

    /**
     * The maximum number of bytes allowed in an {@link XrPath} string, including the {@code NULL} termination character.
     */
    public static final int XR_MAX_PATH_LENGTH = 256;

    /**
     * The maximum number of bytes allowed in a structure name, including the {@code NULL} termination character.
     * This limit is extended to 256 in the {@code KHR_extended_struct_name_lengths} extension.
     */
    public static final int XR_MAX_STRUCTURE_NAME_SIZE = 64;

    /**
     * The maximum number of bytes allowed in a result string, including the {@code NULL} termination character.
     * This limit is extended to 256 in the {@code KHR_extended_result_name_lengths} extension.
     */
    public static final int XR_MAX_RESULT_STRING_SIZE = 64;

    /** The maximum length, in characters, of {@link XrActionSetCreateInfo}{@code ::actionSetName}. */
    public static final int XR_MAX_ACTION_SET_NAME_SIZE = 64;

    /** The maximum length, in characters, of {@link XrActionSetCreateInfo}{@code ::localizedActionSetName}. */
    public static final int XR_MAX_LOCALIZED_ACTION_SET_NAME_SIZE = 128;

    /** The maximum length, in characters, of {@link XrActionCreateInfo}{@code ::actionName}. */
    public static final int XR_MAX_ACTION_NAME_SIZE = 64;

    /** The maximum length, in characters, of {@link XrActionCreateInfo}{@code ::localizedActionName}. */
    public static final int XR_MAX_LOCALIZED_ACTION_NAME_SIZE = 128;

    /** Set by xrLocateSpace when {@link XR10.XrSpaceLocation}{@code ::locationFlags.XR_SPACE_LOCATION_ORIENTATION_VALID_BIT} indicates that orientation is currently valid within the returned space. */
    public static final long XR_SPACE_LOCATION_ORIENTATION_VALID_BIT = 0x1L;

    /** Set by xrLocateSpace when {@link XR10.XrSpaceLocation}{@code ::locationFlags.XR_SPACE_LOCATION_POSITION_VALID_BIT} indicates that position is currently valid within the returned space. */
    public static final long XR_SPACE_LOCATION_POSITION_VALID_BIT = 0x2L;

    /** Set by xrLocateSpace when {@link XR10.XrSpaceLocation}{@code ::locationFlags.XR_SPACE_LOCATION_ORIENTATION_TRACKED_BIT} means that the orientation is reported directly from tracking, and not from inferencing or filtering. */
    public static final long XR_SPACE_LOCATION_ORIENTATION_TRACKED_BIT = 0x4L;

    /** Set by xrLocateSpace when {@link XR10.XrSpaceLocation}{@code ::locationFlags.XR_SPACE_LOCATION_POSITION_TRACKED_BIT} means that the position is reported directly from tracking, and not from inferencing or filtering. */
    public static final long XR_SPACE_LOCATION_POSITION_TRACKED_BIT = 0x8L;

    /** Set by xrLocateSpace when {@link XR10.XrSpaceVelocity}{@code ::velocityFlags.XR_SPACE_VELOCITY_LINEAR_VALID_BIT} indicates that current tracking is able to provide a valid linear velocity within the returned space. */
    public static final long XR_SPACE_VELOCITY_LINEAR_VALID_BIT = 0x1L;

    /** Set by xrLocateSpace when {@link XR10.XrSpaceVelocity}{@code ::velocityFlags.XR_SPACE_VELOCITY_ANGULAR_VALID_BIT} indicates that current tracking is able to provide a valid angular velocity within the returned space. */
    public static final long XR_SPACE_VELOCITY_ANGULAR_VALID_BIT = 0x2L;

    /** Set by xrCreateSwapchain when a swapchain image is created with {@link XR10.XrSwapchainCreateInfo}{@code ::createFlags.XR_SWAPCHAIN_CREATE_PROTECTED_CONTENT_BIT} indicating that the application is requesting the swapchain image be created with protected content support. */
    public static final long XR_SWAPCHAIN_CREATE_PROTECTED_CONTENT_BIT = 0x1L;

    /** Set by xrCreateSwapchain when a swapchain image is created with {@link XR10.XrSwapchainCreateInfo}{@code ::createFlags.XR_SWAPCHAIN_CREATE_STATIC_IMAGE_BIT} indicating that the application is requesting the swapchain image be created as a {@code static} image. A {@code static} image's contents are not modified after the creation call. */
    public static final long XR_SWAPCHAIN_CREATE_STATIC_IMAGE_BIT = 0x2L;

    /** Set by xrCreateSwapchain when a swapchain image is created with {@link XR10.XrSwapchainCreateInfo}{@code ::usageFlags.XR_SWAPCHAIN_USAGE_COLOR_ATTACHMENT_BIT} indicating that the application is requesting the swapchain image support color attachment functionality. */
    public static final long XR_SWAPCHAIN_USAGE_COLOR_ATTACHMENT_BIT = 0x1L;

    /** Set by xrCreateSwapchain when a swapchain image is created with {@link XR10.XrSwapchainCreateInfo}{@code ::usageFlags.XR_SWAPCHAIN_USAGE_DEPTH_STENCIL_ATTACHMENT_BIT} indicating that the application is requesting the swapchain image support depth stencil attachment functionality. */
    public static final long XR_SWAPCHAIN_USAGE_DEPTH_STENCIL_ATTACHMENT_BIT = 0x2L;

    /** Set by xrCreateSwapchain when a swapchain image is created with {@link XR10.XrSwapchainCreateInfo}{@code ::usageFlags.XR_SWAPCHAIN_USAGE_UNORDERED_ACCESS_BIT} indicating that the application is requesting the swapchain image support unordered access functionality. */
    public static final long XR_SWAPCHAIN_USAGE_UNORDERED_ACCESS_BIT = 0x4L;

    /** Set by xrCreateSwapchain when a swapchain image is created with {@link XR10.XrSwapchainCreateInfo}{@code ::usageFlags.XR_SWAPCHAIN_USAGE_TRANSFER_SRC_BIT} indicating that the application is requesting the swapchain image support transfer src functionality. */
    public static final long XR_SWAPCHAIN_USAGE_TRANSFER_SRC_BIT = 0x8L;

    /** Set by xrCreateSwapchain when a swapchain image is created with {@link XR10.XrSwapchainCreateInfo}{@code ::usageFlags.XR_SWAPCHAIN_USAGE_TRANSFER_DST_BIT} indicating that the application is requesting the swapchain image support transfer dst functionality. */
    public static final long XR_SWAPCHAIN_USAGE_TRANSFER_DST_BIT = 0x10L;

    /** Set by xrCreateSwapchain when a swapchain image is created with {@link XR10.XrSwapchainCreateInfo}{@code ::usageFlags.XR_SWAPCHAIN_USAGE_SAMPLED_BIT} indicating that the application is requesting the swapchain image support sampled functionality. */
    public static final long XR_SWAPCHAIN_USAGE_SAMPLED_BIT = 0x20L;

    /** Set by xrCreateSwapchain when a swapchain image is created with {@link XR10.XrSwapchainCreateInfo}{@code ::usageFlags.XR_SWAPCHAIN_USAGE_MUTABLE_FORMAT_BIT} indicating that the application is requesting the swapchain image support reinterpretation of the image format to another format in the same format class. */
    public static final long XR_SWAPCHAIN_USAGE_MUTABLE_FORMAT_BIT = 0x40L;

    /** Set by xrCreateSwapchain when a swapchain image is created with {@link XR10.XrSwapchainCreateInfo}{@code ::usageFlags.XR_SWAPCHAIN_USAGE_INPUT_ATTACHMENT_BIT_MND} indicating that the application is requesting the swapchain image support input attachment functionality. This flag is provided for compatibility with legacy applications. New code should use the equivalent {@link #XR_SWAPCHAIN_USAGE_INPUT_ATTACHMENT_BIT_KHR SWAPCHAIN_USAGE_INPUT_ATTACHMENT_BIT_KHR}. */
    public static final long XR_SWAPCHAIN_USAGE_INPUT_ATTACHMENT_BIT_MND = 0x80L;

    /** Set by xrCreateSwapchain when a swapchain image is created with {@link XR10.XrSwapchainCreateInfo}{@code ::usageFlags.XR_SWAPCHAIN_USAGE_INPUT_ATTACHMENT_BIT_KHR} indicating that the application is requesting the swapchain image support input attachment functionality. */
    public static final long XR_SWAPCHAIN_USAGE_INPUT_ATTACHMENT_BIT_KHR = 0x80L;

    /** Set by xrEndFrame a composition layer is submitted with {@link XR10.XrCompositionLayerBaseHeader}{@code ::layerFlags.XR_COMPOSITION_LAYER_CORRECT_CHROMATIC_ABERRATION_BIT} indicating that the runtime **should** counter for chromatic aberration in the layer. */
    public static final long XR_COMPOSITION_LAYER_CORRECT_CHROMATIC_ABERRATION_BIT = 0x1L;

    /** Set by xrEndFrame a composition layer is submitted with {@link XR10.XrCompositionLayerBaseHeader}{@code ::layerFlags.XR_COMPOSITION_LAYER_BLEND_TEXTURE_SOURCE_ALPHA_BIT} indicating that the runtime **should** blend the layer's regions of high opacity over the underlying layers. */
    public static final long XR_COMPOSITION_LAYER_BLEND_TEXTURE_SOURCE_ALPHA_BIT = 0x2L;

    /** Set by xrEndFrame a composition layer is submitted with {@link XR10.XrCompositionLayerBaseHeader}{@code ::layerFlags.XR_COMPOSITION_LAYER_UNPREMULTIPLIED_ALPHA_BIT} indicating that the runtime **should** interpret the alpha channel values in the layer as non-premultiplied. */
    public static final long XR_COMPOSITION_LAYER_UNPREMULTIPLIED_ALPHA_BIT = 0x4L;

    /** Set by xrEndFrame a composition layer is submitted with {@link XR10.XrCompositionLayerBaseHeader}{@code ::layerFlags.XR_COMPOSITION_LAYER_INVERTED_ALPHA_BIT_EXT} indicating that the runtime **should** interpret the alpha channel values as inverted. */
    public static final long XR_COMPOSITION_LAYER_INVERTED_ALPHA_BIT_EXT = 0x8L;

    /** Set by xrLocateViews when {@link XR10.XrViewState}{@code ::viewStateFlags.XR_VIEW_STATE_ORIENTATION_VALID_BIT} indicates that orientation is currently valid within the returned view poses. */
    public static final long XR_VIEW_STATE_ORIENTATION_VALID_BIT = 0x1L;

    /** Set by xrLocateViews when {@link XR10.XrViewState}{@code ::viewStateFlags.XR_VIEW_STATE_POSITION_VALID_BIT} indicates that position is currently valid within the returned view poses. */
    public static final long XR_VIEW_STATE_POSITION_VALID_BIT = 0x2L;

    /** Set by xrLocateViews when {@link XR10.XrViewState}{@code ::viewStateFlags.XR_VIEW_STATE_ORIENTATION_TRACKED_BIT} means that the orientation is reported directly from tracking, and not from inferencing or filtering. */
    public static final long XR_VIEW_STATE_ORIENTATION_TRACKED_BIT = 0x4L;

    /** Set by xrLocateViews when {@link XR10.XrViewState}{@code ::viewStateFlags.XR_VIEW_STATE_POSITION_TRACKED_BIT} means that the position is reported directly from tracking, and not from inferencing or filtering. */
    public static final long XR_VIEW_STATE_POSITION_TRACKED_BIT = 0x8L;

    /** Indicates that xrGetInputSourceLocalizedName **should** include the user path as part of the localized string. */
    public static final long XR_INPUT_SOURCE_LOCALIZED_NAME_USER_PATH_BIT = 0x1L;

    /** The string in {@link XrInputSourceLocalizedNameGetInfo}{@code ::whichComponents} **should** include the name of the interaction profile. */
    public static final long XR_INPUT_SOURCE_LOCALIZED_NAME_INTERACTION_PROFILE_BIT = 0x2L;

    /** The string in {@link XrInputSourceLocalizedNameGetInfo}{@code ::whichComponents} **should** include the name of the input component. */
    public static final long XR_INPUT_SOURCE_LOCALIZED_NAME_COMPONENT_BIT = 0x4L;

    /** The size of a UUID object, in bytes. */
    public static final int XR_UUID_SIZE = 16;

    /** The version of this extension. */
    public static final int XR_KHR_composition_layer_cube_SPEC_VERSION = 8;

    /** The extension name. */
    public static final String XR_KHR_COMPOSITION_LAYER_CUBE_EXTENSION_NAME = "XR_KHR_composition_layer_cube";

    /** The extension version. */
    public static final int XR_KHR_composition_layer_depth_SPEC_VERSION = 6;

    /** The extension name. */
    public static final String XR_KHR_COMPOSITION_LAYER_DEPTH_EXTENSION_NAME = "XR_KHR_composition_layer_depth";

    /** The extension version. */
    public static final int XR_KHR_composition_layer_cylinder_SPEC_VERSION = 4;

    /** The extension name. */
    public static final String XR_KHR_COMPOSITION_LAYER_CYLINDER_EXTENSION_NAME = "XR_KHR_composition_layer_cylinder";

    /** The extension version. */
    public static final int XR_KHR_composition_layer_equirect_SPEC_VERSION = 3;

    /** The extension name. */
    public static final String XR_KHR_COMPOSITION_LAYER_EQUIRECT_EXTENSION_NAME = "XR_KHR_composition_layer_equirect";

    /** The extension version. */
    public static final int XR_KHR_visibility_mask_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_KHR_VISIBILITY_MASK_EXTENSION_NAME = "XR_KHR_visibility_mask";

    /** The extension version. */
    public static final int XR_KHR_composition_layer_color_scale_bias_SPEC_VERSION = 5;

    /** The extension name. */
    public static final String XR_KHR_COMPOSITION_LAYER_COLOR_SCALE_BIAS_EXTENSION_NAME = "XR_KHR_composition_layer_color_scale_bias";

    /** The extension version. */
    public static final int XR_KHR_loader_init_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_KHR_LOADER_INIT_EXTENSION_NAME = "XR_KHR_loader_init";

    /** The extension version. */
    public static final int XR_KHR_composition_layer_equirect2_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_KHR_COMPOSITION_LAYER_EQUIRECT2_EXTENSION_NAME = "XR_KHR_composition_layer_equirect2";

    /** The extension version. */
    public static final int XR_KHR_binding_modification_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_KHR_BINDING_MODIFICATION_EXTENSION_NAME = "XR_KHR_binding_modification";

    /** The extension version. */
    public static final int XR_KHR_extended_struct_name_lengths_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_KHR_EXTENDED_STRUCT_NAME_LENGTHS_EXTENSION_NAME = "XR_KHR_extended_struct_name_lengths";

    /** Extended maximum number of bytes allowed in a structure name. This value applies only when the {@code KHR_extended_struct_name_lengths} extension is enabled. */
    public static final int XR_MAX_STRUCTURE_NAME_SIZE_EXTENDED_KHR = 256;

    /** The extension version. */
    public static final int XR_KHR_swapchain_usage_input_attachment_bit_SPEC_VERSION = 3;

    /** The extension name. */
    public static final String XR_KHR_SWAPCHAIN_USAGE_INPUT_ATTACHMENT_BIT_EXTENSION_NAME = "XR_KHR_swapchain_usage_input_attachment_bit";

    /** The extension version. */
    public static final int XR_KHR_locate_spaces_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_KHR_LOCATE_SPACES_EXTENSION_NAME = "XR_KHR_locate_spaces";

    /** The extension version. */
    public static final int XR_KHR_maintenance1_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_KHR_MAINTENANCE1_EXTENSION_NAME = "XR_KHR_maintenance1";

    /** The extension version. */
    public static final int XR_KHR_generic_controller_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_KHR_GENERIC_CONTROLLER_EXTENSION_NAME = "XR_KHR_generic_controller";

    /** The extension version. */
    public static final int XR_KHR_extended_result_name_lengths_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_KHR_EXTENDED_RESULT_NAME_LENGTHS_EXTENSION_NAME = "XR_KHR_extended_result_name_lengths";

    /** Extended maximum number of bytes allowed in a result string. This value applies only when the {@code KHR_extended_result_name_lengths} extension is enabled. */
    public static final int XR_MAX_RESULT_STRING_SIZE_EXTENDED_KHR = 256;

    /** The extension version. */
    public static final int XR_EXT_performance_settings_SPEC_VERSION = 4;

    /** The extension name. */
    public static final String XR_EXT_PERFORMANCE_SETTINGS_EXTENSION_NAME = "XR_EXT_performance_settings";

    /** The extension version. */
    public static final int XR_EXT_thermal_query_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_EXT_THERMAL_QUERY_EXTENSION_NAME = "XR_EXT_thermal_query";

    /** The extension version. */
    public static final int XR_EXT_debug_utils_SPEC_VERSION = 5;

    /** The extension name. */
    public static final String XR_EXT_DEBUG_UTILS_EXTENSION_NAME = "XR_EXT_debug_utils";

    /**
     * Lowest debug-utils severity bit. The severity values sit one hex digit apart (0x1, 0x10,
     * 0x100, 0x1000), so each is a single distinct bit and a mask of several is their OR; warnings
     * and errors together give 0x1100. A test such as (severity &
     * XR_DEBUG_UTILS_MESSAGE_SEVERITY_VERBOSE_BIT_EXT) != 0 picks out this one bit regardless of
     * the others.
     */
    public static final long XR_DEBUG_UTILS_MESSAGE_SEVERITY_VERBOSE_BIT_EXT = 0x1L;

    /**
     * Informational severity, bit 4 (16). Because the severity values rise with importance, a mask
     * accepting info and everything above is 0x10 | 0x100 | 0x1000 = 0x1110, which leaves verbose
     * (0x1) out.
     */
    public static final long XR_DEBUG_UTILS_MESSAGE_SEVERITY_INFO_BIT_EXT = 0x10L;

    /**
     * Warning severity, bit 8 (256). The message type constants below reuse 0x1 to 0x8, so the
     * general type bit ORed into a severity mask by mistake would be read as verbose. Severity and
     * type masks therefore belong in separate fields.
     */
    public static final long XR_DEBUG_UTILS_MESSAGE_SEVERITY_WARNING_BIT_EXT = 0x100L;

    /**
     * Error severity, bit 12 (4096), the highest severity bit. All four severities together make
     * 0x1111, the mask that lets every message through on severity.
     */
    public static final long XR_DEBUG_UTILS_MESSAGE_SEVERITY_ERROR_BIT_EXT = 0x1000L;

    /**
     * General message type, bit 0. Message types form their own mask, separate from severity. This
     * value equals the verbose severity value, so only the field it is stored in tells the two
     * apart.
     */
    public static final long XR_DEBUG_UTILS_MESSAGE_TYPE_GENERAL_BIT_EXT = 0x1L;

    /**
     * Validation message type, bit 1 (2). A mask for general and validation messages only is 0x1 |
     * 0x2 = 0x3, which excludes performance and conformance messages.
     */
    public static final long XR_DEBUG_UTILS_MESSAGE_TYPE_VALIDATION_BIT_EXT = 0x2L;

    /**
     * Performance message type, bit 2 (4). Combined with validation it gives 0x6, a mask that
     * leaves general and conformance messages out.
     */
    public static final long XR_DEBUG_UTILS_MESSAGE_TYPE_PERFORMANCE_BIT_EXT = 0x4L;

    /**
     * Conformance message type, bit 3 (8). With the three type bits above, the four type values
     * fill one hex digit exactly, so every message type together is 0xF.
     */
    public static final long XR_DEBUG_UTILS_MESSAGE_TYPE_CONFORMANCE_BIT_EXT = 0x8L;

    /** The extension version. */
    public static final int XR_EXT_eye_gaze_interaction_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_EXT_EYE_GAZE_INTERACTION_EXTENSION_NAME = "XR_EXT_eye_gaze_interaction";

    /** The extension version. */
    public static final int XR_EXTX_overlay_SPEC_VERSION = 5;

    /** The extension name. */
    public static final String XR_EXTX_OVERLAY_EXTENSION_NAME = "XR_EXTX_overlay";

    /**
     * Flag for the overlay extension's main-session composition layer info. Bit 0 is the only flag
     * this class defines for that field, so values built from these constants are either 0 or 0x1.
     */
    public static final long XR_OVERLAY_MAIN_SESSION_ENABLED_COMPOSITION_LAYER_INFO_DEPTH_BIT_EXTX = 0x1L;

    /** The extension version. */
    public static final int XR_VARJO_quad_views_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_VARJO_QUAD_VIEWS_EXTENSION_NAME = "XR_VARJO_quad_views";

    /** The extension version. */
    public static final int XR_MSFT_unbounded_reference_space_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_MSFT_UNBOUNDED_REFERENCE_SPACE_EXTENSION_NAME = "XR_MSFT_unbounded_reference_space";

    /** The extension version. */
    public static final int XR_MSFT_spatial_anchor_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_MSFT_SPATIAL_ANCHOR_EXTENSION_NAME = "XR_MSFT_spatial_anchor";

    /** The extension version. */
    public static final int XR_FB_composition_layer_image_layout_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_FB_COMPOSITION_LAYER_IMAGE_LAYOUT_EXTENSION_NAME = "XR_FB_composition_layer_image_layout";

    /** Specify that the texture will be flipped vertically */
    public static final long XR_COMPOSITION_LAYER_IMAGE_LAYOUT_VERTICAL_FLIP_BIT_FB = 0x1L;

    /** The extension version. */
    public static final int XR_FB_composition_layer_alpha_blend_SPEC_VERSION = 3;

    /** The extension name. */
    public static final String XR_FB_COMPOSITION_LAYER_ALPHA_BLEND_EXTENSION_NAME = "XR_FB_composition_layer_alpha_blend";

    /** This value indicates that the composition layer excludes secure content from all secure capturing APIs such as screenshots. */
    public static final long XR_COMPOSITION_LAYER_SECURE_CONTENT_EXCLUDE_LAYER_BIT_FB = 0x1L;

    /** This value indicates that the composition layer replaces secure content on all secure capturing APIs such as screenshots. */
    public static final long XR_COMPOSITION_LAYER_SECURE_CONTENT_REPLACE_LAYER_BIT_FB = 0x2L;

    /** The extension version. */
    public static final int XR_MND_headless_SPEC_VERSION = 3;

    /** The extension name. */
    public static final String XR_MND_HEADLESS_EXTENSION_NAME = "XR_MND_headless";

    /** The extension version. */
    public static final int XR_OCULUS_android_session_state_enable_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_OCULUS_ANDROID_SESSION_STATE_ENABLE_EXTENSION_NAME = "XR_OCULUS_android_session_state_enable";

    /** The extension version. */
    public static final int XR_EXT_view_configuration_depth_range_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_EXT_VIEW_CONFIGURATION_DEPTH_RANGE_EXTENSION_NAME = "XR_EXT_view_configuration_depth_range";

    /** The extension version. */
    public static final int XR_EXT_conformance_automation_SPEC_VERSION = 3;

    /** The extension name. */
    public static final String XR_EXT_CONFORMANCE_AUTOMATION_EXTENSION_NAME = "XR_EXT_conformance_automation";

    /**
     * Byte length of a GUID in the spatial graph bridge extension. It is 16, the same as
     * XR_UUID_SIZE and XR_UUID_SIZE_EXT, so a GUID and a UUID fit buffers of equal length.
     */
    public static final int XR_GUID_SIZE_MSFT = 16;

    /** The extension version. */
    public static final int XR_MSFT_spatial_graph_bridge_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_MSFT_SPATIAL_GRAPH_BRIDGE_EXTENSION_NAME = "XR_MSFT_spatial_graph_bridge";

    /** The extension version. */
    public static final int XR_MSFT_hand_interaction_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_MSFT_HAND_INTERACTION_EXTENSION_NAME = "XR_MSFT_hand_interaction";

    /** The number of hand joints. */
    public static final int XR_HAND_JOINT_COUNT_EXT = 26;

    /** The extension version. */
    public static final int XR_EXT_hand_tracking_SPEC_VERSION = 4;

    /** The extension name. */
    public static final String XR_EXT_HAND_TRACKING_EXTENSION_NAME = "XR_EXT_hand_tracking";

    /** The extension version. */
    public static final int XR_MSFT_hand_tracking_mesh_SPEC_VERSION = 4;

    /** The extension name. */
    public static final String XR_MSFT_HAND_TRACKING_MESH_EXTENSION_NAME = "XR_MSFT_hand_tracking_mesh";

    /** The extension version. */
    public static final int XR_MSFT_secondary_view_configuration_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_MSFT_SECONDARY_VIEW_CONFIGURATION_EXTENSION_NAME = "XR_MSFT_secondary_view_configuration";

    /** The extension version. */
    public static final int XR_MSFT_first_person_observer_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_MSFT_FIRST_PERSON_OBSERVER_EXTENSION_NAME = "XR_MSFT_first_person_observer";

    /** XR_NULL_CONTROLLER_MODEL_KEY_MSFT is a special value indicating the null or invalid controller model key value. All valid controller model key values will be non-null. */
    public static final int XR_NULL_CONTROLLER_MODEL_KEY_MSFT = 0;

    /** The maximum number of characters in a controller model animation node's name. */
    public static final int XR_MAX_CONTROLLER_MODEL_NODE_NAME_SIZE_MSFT = 64;

    /** The extension version. */
    public static final int XR_MSFT_controller_model_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_MSFT_CONTROLLER_MODEL_EXTENSION_NAME = "XR_MSFT_controller_model";

    /** The extension version. */
    public static final int XR_EXT_win32_appcontainer_compatible_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_EXT_WIN32_APPCONTAINER_COMPATIBLE_EXTENSION_NAME = "XR_EXT_win32_appcontainer_compatible";

    /** The extension version. */
    public static final int XR_EPIC_view_configuration_fov_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_EPIC_VIEW_CONFIGURATION_FOV_EXTENSION_NAME = "XR_EPIC_view_configuration_fov";

    /** The extension version. */
    public static final int XR_MSFT_composition_layer_reprojection_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_MSFT_COMPOSITION_LAYER_REPROJECTION_EXTENSION_NAME = "XR_MSFT_composition_layer_reprojection";

    /** The extension version. */
    public static final int XR_HUAWEI_controller_interaction_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_HUAWEI_CONTROLLER_INTERACTION_EXTENSION_NAME = "XR_HUAWEI_controller_interaction";

    /** The extension version. */
    public static final int XR_FB_swapchain_update_state_SPEC_VERSION = 3;

    /** The extension name. */
    public static final String XR_FB_SWAPCHAIN_UPDATE_STATE_EXTENSION_NAME = "XR_FB_swapchain_update_state";

    /** The extension version. */
    public static final int XR_FB_composition_layer_secure_content_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_FB_COMPOSITION_LAYER_SECURE_CONTENT_EXTENSION_NAME = "XR_FB_composition_layer_secure_content";

    /** The extension version. */
    public static final int XR_FB_body_tracking_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_FB_BODY_TRACKING_EXTENSION_NAME = "XR_FB_body_tracking";

    /** The extension version. */
    public static final int XR_EXT_dpad_binding_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_EXT_DPAD_BINDING_EXTENSION_NAME = "XR_EXT_dpad_binding";

    /** The extension version. */
    public static final int XR_VALVE_analog_threshold_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_VALVE_ANALOG_THRESHOLD_EXTENSION_NAME = "XR_VALVE_analog_threshold";

    /** The extension version. */
    public static final int XR_EXT_hand_joints_motion_range_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_EXT_HAND_JOINTS_MOTION_RANGE_EXTENSION_NAME = "XR_EXT_hand_joints_motion_range";

    /** The extension version. */
    public static final int XR_EXT_samsung_odyssey_controller_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_EXT_SAMSUNG_ODYSSEY_CONTROLLER_EXTENSION_NAME = "XR_EXT_samsung_odyssey_controller";

    /** The extension version. */
    public static final int XR_EXT_hp_mixed_reality_controller_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_EXT_HP_MIXED_REALITY_CONTROLLER_EXTENSION_NAME = "XR_EXT_hp_mixed_reality_controller";

    /** The extension version. */
    public static final int XR_MND_swapchain_usage_input_attachment_bit_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_MND_SWAPCHAIN_USAGE_INPUT_ATTACHMENT_BIT_EXTENSION_NAME = "XR_MND_swapchain_usage_input_attachment_bit";

    /** The extension version. */
    public static final int XR_MSFT_scene_understanding_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_MSFT_SCENE_UNDERSTANDING_EXTENSION_NAME = "XR_MSFT_scene_understanding";

    /** The extension version. */
    public static final int XR_MSFT_scene_understanding_serialization_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_MSFT_SCENE_UNDERSTANDING_SERIALIZATION_EXTENSION_NAME = "XR_MSFT_scene_understanding_serialization";

    /** The extension version. */
    public static final int XR_FB_display_refresh_rate_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_FB_DISPLAY_REFRESH_RATE_EXTENSION_NAME = "XR_FB_display_refresh_rate";

    /** The extension version. */
    public static final int XR_HTC_vive_cosmos_controller_interaction_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_HTC_VIVE_COSMOS_CONTROLLER_INTERACTION_EXTENSION_NAME = "XR_HTC_vive_cosmos_controller_interaction";

    /** The extension version. */
    public static final int XR_HTCX_vive_tracker_interaction_SPEC_VERSION = 3;

    /** The extension name. */
    public static final String XR_HTCX_VIVE_TRACKER_INTERACTION_EXTENSION_NAME = "XR_HTCX_vive_tracker_interaction";

    /** The number of eye expressions. */
    public static final int XR_FACIAL_EXPRESSION_EYE_COUNT_HTC = 14;

    /** The number of lip expressions. */
    public static final int XR_FACIAL_EXPRESSION_LIP_COUNT_HTC = 37;

    /** The extension version. */
    public static final int XR_HTC_facial_tracking_SPEC_VERSION = 3;

    /** The extension name. */
    public static final String XR_HTC_FACIAL_TRACKING_EXTENSION_NAME = "XR_HTC_facial_tracking";

    /** The extension version. */
    public static final int XR_HTC_vive_focus3_controller_interaction_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_HTC_VIVE_FOCUS3_CONTROLLER_INTERACTION_EXTENSION_NAME = "XR_HTC_vive_focus3_controller_interaction";

    /** The extension version. */
    public static final int XR_HTC_hand_interaction_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_HTC_HAND_INTERACTION_EXTENSION_NAME = "XR_HTC_hand_interaction";

    /** The extension version. */
    public static final int XR_HTC_vive_wrist_tracker_interaction_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_HTC_VIVE_WRIST_TRACKER_INTERACTION_EXTENSION_NAME = "XR_HTC_vive_wrist_tracker_interaction";

    /** The extension version. */
    public static final int XR_FB_color_space_SPEC_VERSION = 3;

    /** The extension name. */
    public static final String XR_FB_COLOR_SPACE_EXTENSION_NAME = "XR_FB_color_space";

    /** The extension version. */
    public static final int XR_FB_hand_tracking_mesh_SPEC_VERSION = 3;

    /** The extension name. */
    public static final String XR_FB_HAND_TRACKING_MESH_EXTENSION_NAME = "XR_FB_hand_tracking_mesh";

    /** The extension version. */
    public static final int XR_FB_hand_tracking_aim_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_FB_HAND_TRACKING_AIM_EXTENSION_NAME = "XR_FB_hand_tracking_aim";

    /** Flags describing the status of the hand's aim related gesture data */
    public static final long XR_HAND_TRACKING_AIM_COMPUTED_BIT_FB = 0x1L;

    /**
     * Aim data is valid, bit 1 (2). It is separate from the computed bit (0x1): a flags value of
     * 0x1 alone reads as computed but not valid, so a validity check has to test this bit rather
     * than whether the whole value is nonzero.
     */
    public static final long XR_HAND_TRACKING_AIM_VALID_BIT_FB = 0x2L;

    /** Flags describing the specific gestures currently being performed using the tracked hand */
    public static final long XR_HAND_TRACKING_AIM_INDEX_PINCHING_BIT_FB = 0x4L;

    /**
     * Middle-finger pinch, bit 3 (8). The four pinch bits are consecutive, index 0x4 through
     * little 0x20, so (flags & 0x3C) != 0 is true when any of the four fingers is pinching, and
     * (flags & 0x3C) == 0x3C only when all are.
     */
    public static final long XR_HAND_TRACKING_AIM_MIDDLE_PINCHING_BIT_FB = 0x8L;

    /**
     * Ring-finger pinch, bit 4 (16). A value such as 0x3 | 0x10 = 0x13 reads as computed, valid
     * and pinching with the ring finger only.
     */
    public static final long XR_HAND_TRACKING_AIM_RING_PINCHING_BIT_FB = 0x10L;

    /**
     * Little-finger pinch, bit 5 (32), the highest of the four pinch bits.
     */
    public static final long XR_HAND_TRACKING_AIM_LITTLE_PINCHING_BIT_FB = 0x20L;

    /**
     * System gesture, bit 6 (64). It is independent of the pinch bits and can be set together with
     * them, so a pinch test does not exclude a system gesture unless it checks this bit as well.
     */
    public static final long XR_HAND_TRACKING_AIM_SYSTEM_GESTURE_BIT_FB = 0x40L;

    /**
     * Dominant hand, bit 7 (128). It marks the hand whose aim state carries it, so exactly which
     * hand is dominant is read from this bit in each hand's flags.
     */
    public static final long XR_HAND_TRACKING_AIM_DOMINANT_HAND_BIT_FB = 0x80L;

    /**
     * Menu pressed, bit 8 (256), the highest aim bit. With all nine aim bits set the flags value
     * is 0x1FF, which would still fit in an int even though the constants are typed long.
     */
    public static final long XR_HAND_TRACKING_AIM_MENU_PRESSED_BIT_FB = 0x100L;

    /** The number of points per hand tracking capsule. */
    public static final int XR_HAND_TRACKING_CAPSULE_POINT_COUNT_FB = 2;

    /** The number of hand tracking capsules. */
    public static final int XR_HAND_TRACKING_CAPSULE_COUNT_FB = 19;

    /** The extension version. */
    public static final int XR_FB_hand_tracking_capsules_SPEC_VERSION = 3;

    /** The extension name. */
    public static final String XR_FB_HAND_TRACKING_CAPSULES_EXTENSION_NAME = "XR_FB_hand_tracking_capsules";

    /**
     * Alias of XR_HAND_TRACKING_CAPSULE_POINT_COUNT_FB under a second name; both are 2, the two
     * end points of each capsule. Both are compile-time constants, so either name compiles to the
     * same literal in the code that uses it.
     */
    public static final int XR_FB_HAND_TRACKING_CAPSULE_POINT_COUNT = XR_HAND_TRACKING_CAPSULE_POINT_COUNT_FB;

    /**
     * Alias of XR_HAND_TRACKING_CAPSULE_COUNT_FB, which is 19. A buffer holding the end points of
     * every capsule therefore needs 19 × 2 = 38 points.
     */
    public static final int XR_FB_HAND_TRACKING_CAPSULE_COUNT = XR_HAND_TRACKING_CAPSULE_COUNT_FB;

    /** The extension version. */
    public static final int XR_FB_spatial_entity_SPEC_VERSION = 3;

    /** The extension name. */
    public static final String XR_FB_SPATIAL_ENTITY_EXTENSION_NAME = "XR_FB_spatial_entity";

    /** The extension version. */
    public static final int XR_FB_foveation_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_FB_FOVEATION_EXTENSION_NAME = "XR_FB_foveation";

    /**
     * Foveation swapchain creation flag for scaled-bin foveation, bit 0. Its value equals
     * XR_SWAPCHAIN_CREATE_PROTECTED_CONTENT_BIT (0x1), so which create-flags field it is written
     * into decides what it means.
     */
    public static final long XR_SWAPCHAIN_CREATE_FOVEATION_SCALED_BIN_BIT_FB = 0x1L;

    /**
     * Foveation swapchain creation flag for a fragment density map, bit 1 (2). With the scaled-bin
     * flag also set the value is 0x3.
     */
    public static final long XR_SWAPCHAIN_CREATE_FOVEATION_FRAGMENT_DENSITY_MAP_BIT_FB = 0x2L;

    /** The extension version. */
    public static final int XR_FB_foveation_configuration_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_FB_FOVEATION_CONFIGURATION_EXTENSION_NAME = "XR_FB_foveation_configuration";

    /** The maximum size, in bytes, of a tracked keyboard name. */
    public static final int XR_MAX_KEYBOARD_TRACKING_NAME_SIZE_FB = 128;

    /** The extension version. */
    public static final int XR_FB_keyboard_tracking_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_FB_KEYBOARD_TRACKING_EXTENSION_NAME = "XR_FB_keyboard_tracking";

    /** XrKeyboardTrackingFlagsFB flags */
    public static final long XR_KEYBOARD_TRACKING_EXISTS_BIT_FB = 0x1L;

    /**
     * Tracked keyboard is local, bit 1 (2), in the tracking flags alongside EXISTS (0x1). A local
     * keyboard that exists reads 0x3.
     */
    public static final long XR_KEYBOARD_TRACKING_LOCAL_BIT_FB = 0x2L;

    /**
     * Tracked keyboard is remote, bit 2 (4). Local and remote are separate bits, so an existing
     * remote keyboard reads 0x1 | 0x4 = 0x5.
     */
    public static final long XR_KEYBOARD_TRACKING_REMOTE_BIT_FB = 0x4L;

    /**
     * Keyboard is connected, bit 3 (8). An existing, local, connected keyboard reads 0x1 | 0x2 |
     * 0x8 = 0xB; without this bit the same keyboard reads 0x3.
     */
    public static final long XR_KEYBOARD_TRACKING_CONNECTED_BIT_FB = 0x8L;

    /** XrKeyboardTrackingQueryFlagsFB flags */
    public static final long XR_KEYBOARD_TRACKING_QUERY_LOCAL_BIT_FB = 0x2L;

    /**
     * Query for remote keyboards, bit 2 (4). The query bits use the same values as the matching
     * tracking bits (local 0x2, remote 0x4) and have no bit 0, so a query for both kinds is 0x6.
     */
    public static final long XR_KEYBOARD_TRACKING_QUERY_REMOTE_BIT_FB = 0x4L;

    /** The extension version. */
    public static final int XR_FB_triangle_mesh_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_FB_TRIANGLE_MESH_EXTENSION_NAME = "XR_FB_triangle_mesh";

    /** Specify that the mesh will be user-updated */
    public static final long XR_TRIANGLE_MESH_MUTABLE_BIT_FB = 0x1L;

    /**
     * Number of entries in a mono-to-mono passthrough color map, one per 8-bit input intensity:
     * entry i, for i from 0 to 255, gives the output for input level i.
     */
    public static final int XR_PASSTHROUGH_COLOR_MAP_MONO_SIZE_FB = 256;

    /** The extension version. */
    public static final int XR_FB_passthrough_SPEC_VERSION = 5;

    /** The extension name. */
    public static final String XR_FB_PASSTHROUGH_EXTENSION_NAME = "XR_FB_passthrough";

    /** XrPassthroughCapabilityFlagsFB */
    public static final long XR_PASSTHROUGH_CAPABILITY_BIT_FB = 0x1L;

    /**
     * Passthrough capability for color, bit 1 (2). Read from the capability flags a system
     * reports: 0x3 means passthrough with color, while 0x1 alone means passthrough without it.
     */
    public static final long XR_PASSTHROUGH_CAPABILITY_COLOR_BIT_FB = 0x2L;

    /**
     * Passthrough capability for layer depth, bit 2 (4). With the two capability bits before it,
     * full capability reads 0x7.
     */
    public static final long XR_PASSTHROUGH_CAPABILITY_LAYER_DEPTH_BIT_FB = 0x4L;

    /** XrPassthroughFlagsFB */
    public static final long XR_PASSTHROUGH_IS_RUNNING_AT_CREATION_BIT_FB = 0x1L;

    /**
     * Passthrough creation flag for layer depth, bit 1 (2). It belongs to the passthrough flags
     * field, not the capability field, even though the capability group has its own layer-depth
     * bit at 0x4; using one value in the other field reads as a different flag.
     */
    public static final long XR_PASSTHROUGH_LAYER_DEPTH_BIT_FB = 0x2L;

    /** XrPassthroughStateChangedFlagsFB */
    public static final long XR_PASSTHROUGH_STATE_CHANGED_REINIT_REQUIRED_BIT_FB = 0x1L;

    /**
     * State-change flag for an error that cannot be recovered from, bit 1 (2). Several
     * state-change bits can arrive together, for example 0x1 | 0x2 = 0x3, so each is tested with a
     * mask rather than by comparing the whole value.
     */
    public static final long XR_PASSTHROUGH_STATE_CHANGED_NON_RECOVERABLE_ERROR_BIT_FB = 0x2L;

    /**
     * State-change flag for a recoverable error, bit 2 (4). It is a separate bit from the
     * non-recoverable one, so a handler testing only one of them sees the other as absent.
     */
    public static final long XR_PASSTHROUGH_STATE_CHANGED_RECOVERABLE_ERROR_BIT_FB = 0x4L;

    /**
     * State-change flag for restoring after an error, bit 3 (8), the highest state-change bit; all
     * four together make 0xF.
     */
    public static final long XR_PASSTHROUGH_STATE_CHANGED_RESTORED_ERROR_BIT_FB = 0x8L;

    /** XR_NULL_RENDER_MODEL_KEY_FB is a special value indicating the null or invalid render model key value. All valid render model key values will be non-null. */
    public static final int XR_NULL_RENDER_MODEL_KEY_FB = 0;

    /** The maximum number of characters in a render model's name. */
    public static final int XR_MAX_RENDER_MODEL_NAME_SIZE_FB = 64;

    /** The extension version. */
    public static final int XR_FB_render_model_SPEC_VERSION = 4;

    /** The extension name. */
    public static final String XR_FB_RENDER_MODEL_EXTENSION_NAME = "XR_FB_render_model";

    /** glTF 2.0 subsets supported by a render model. */
    public static final long XR_RENDER_MODEL_SUPPORTS_GLTF_2_0_SUBSET_1_BIT_FB = 0x1L;

    /**
     * Render model supports glTF 2.0 subset 2, bit 1 (2). A model supporting both subsets reads
     * 0x3, so support for each is tested on its own bit.
     */
    public static final long XR_RENDER_MODEL_SUPPORTS_GLTF_2_0_SUBSET_2_BIT_FB = 0x2L;

    /** The extension version. */
    public static final int XR_VARJO_foveated_rendering_SPEC_VERSION = 3;

    /** The extension name. */
    public static final String XR_VARJO_FOVEATED_RENDERING_EXTENSION_NAME = "XR_VARJO_foveated_rendering";

    /** The extension version. */
    public static final int XR_VARJO_composition_layer_depth_test_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_VARJO_COMPOSITION_LAYER_DEPTH_TEST_EXTENSION_NAME = "XR_VARJO_composition_layer_depth_test";

    /** The extension version. */
    public static final int XR_VARJO_environment_depth_estimation_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_VARJO_ENVIRONMENT_DEPTH_ESTIMATION_EXTENSION_NAME = "XR_VARJO_environment_depth_estimation";

    /** The extension version. */
    public static final int XR_VARJO_marker_tracking_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_VARJO_MARKER_TRACKING_EXTENSION_NAME = "XR_VARJO_marker_tracking";

    /** The extension version. */
    public static final int XR_VARJO_view_offset_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_VARJO_VIEW_OFFSET_EXTENSION_NAME = "XR_VARJO_view_offset";

    /** The extension version. */
    public static final int XR_VARJO_xr4_controller_interaction_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_VARJO_XR4_CONTROLLER_INTERACTION_EXTENSION_NAME = "XR_VARJO_xr4_controller_interaction";

    /** The extension version. */
    public static final int XR_ML_ml2_controller_interaction_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ML_ML2_CONTROLLER_INTERACTION_EXTENSION_NAME = "XR_ML_ml2_controller_interaction";

    /** The extension version. */
    public static final int XR_ML_frame_end_info_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ML_FRAME_END_INFO_EXTENSION_NAME = "XR_ML_frame_end_info";

    /** XrFrameEndInfoFlagsML */
    public static final long XR_FRAME_END_INFO_PROTECTED_BIT_ML = 0x1L;

    /**
     * Frame-end flag for vignette, bit 1 (2), beside the protected bit (0x1); with both set the
     * value is 0x3.
     */
    public static final long XR_FRAME_END_INFO_VIGNETTE_BIT_ML = 0x2L;

    /** The extension version. */
    public static final int XR_ML_global_dimmer_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ML_GLOBAL_DIMMER_EXTENSION_NAME = "XR_ML_global_dimmer";

    /** XrGlobalDimmerFrameEndInfoFlagsML */
    public static final long XR_GLOBAL_DIMMER_FRAME_END_INFO_ENABLED_BIT_ML = 0x1L;

    /** The extension version. */
    public static final int XR_ML_marker_understanding_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ML_MARKER_UNDERSTANDING_EXTENSION_NAME = "XR_ML_marker_understanding";

    /**
     * Length of the character array for a localization map name, 64. With a null terminator in the
     * array, a name has at most 63 bytes of text.
     */
    public static final int XR_MAX_LOCALIZATION_MAP_NAME_LENGTH_ML = 64;

    /** The extension version. */
    public static final int XR_ML_localization_map_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ML_LOCALIZATION_MAP_EXTENSION_NAME = "XR_ML_localization_map";

    /** XrLocalizationMapErrorFlagsML */
    public static final long XR_LOCALIZATION_MAP_ERROR_UNKNOWN_BIT_ML = 0x1L;

    /**
     * Localization error for being outside the mapped area, bit 1 (2). The error flags form a
     * mask, so several causes can be reported at once; 0x2 | 0x10 = 0x12 reads as out of the
     * mapped area and in low light.
     */
    public static final long XR_LOCALIZATION_MAP_ERROR_OUT_OF_MAPPED_AREA_BIT_ML = 0x2L;

    /**
     * Localization error for too few features, bit 2 (4).
     */
    public static final long XR_LOCALIZATION_MAP_ERROR_LOW_FEATURE_COUNT_BIT_ML = 0x4L;

    /**
     * Localization error for excessive motion, bit 3 (8).
     */
    public static final long XR_LOCALIZATION_MAP_ERROR_EXCESSIVE_MOTION_BIT_ML = 0x8L;

    /**
     * Localization error for low light, bit 4 (16).
     */
    public static final long XR_LOCALIZATION_MAP_ERROR_LOW_LIGHT_BIT_ML = 0x10L;

    /**
     * Localization error for head pose, bit 5 (32), the highest error bit. With UNKNOWN (0x1) and
     * the four above, every error together is 0x3F.
     */
    public static final long XR_LOCALIZATION_MAP_ERROR_HEADPOSE_BIT_ML = 0x20L;

    /** The extension version. */
    public static final int XR_ML_spatial_anchors_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ML_SPATIAL_ANCHORS_EXTENSION_NAME = "XR_ML_spatial_anchors";

    /** The extension version. */
    public static final int XR_ML_spatial_anchors_storage_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ML_SPATIAL_ANCHORS_STORAGE_EXTENSION_NAME = "XR_ML_spatial_anchors_storage";

    /** The maximum number of bytes allowed in an spatial anchor name, including the {@code NULL} termination character. */
    public static final int XR_MAX_SPATIAL_ANCHOR_NAME_SIZE_MSFT = 256;

    /** The extension version. */
    public static final int XR_MSFT_spatial_anchor_persistence_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_MSFT_SPATIAL_ANCHOR_PERSISTENCE_EXTENSION_NAME = "XR_MSFT_spatial_anchor_persistence";

    /** The extension version. */
    public static final int XR_MSFT_scene_marker_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_MSFT_SCENE_MARKER_EXTENSION_NAME = "XR_MSFT_scene_marker";

    /** The number of hand joints, including the forearm. */
    public static final int XR_HAND_FOREARM_JOINT_COUNT_ULTRALEAP = 27;

    /** The extension version. */
    public static final int XR_ULTRALEAP_hand_tracking_forearm_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ULTRALEAP_HAND_TRACKING_FOREARM_EXTENSION_NAME = "XR_ULTRALEAP_hand_tracking_forearm";

    /** The extension version. */
    public static final int XR_FB_spatial_entity_query_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_FB_SPATIAL_ENTITY_QUERY_EXTENSION_NAME = "XR_FB_spatial_entity_query";

    /** The extension version. */
    public static final int XR_FB_spatial_entity_storage_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_FB_SPATIAL_ENTITY_STORAGE_EXTENSION_NAME = "XR_FB_spatial_entity_storage";

    /** The extension version. */
    public static final int XR_FB_touch_controller_pro_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_FB_TOUCH_CONTROLLER_PRO_EXTENSION_NAME = "XR_FB_touch_controller_pro";

    /** The extension version. */
    public static final int XR_FB_spatial_entity_sharing_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_FB_SPATIAL_ENTITY_SHARING_EXTENSION_NAME = "XR_FB_spatial_entity_sharing";

    /** The extension version. */
    public static final int XR_FB_space_warp_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_FB_SPACE_WARP_EXTENSION_NAME = "XR_FB_space_warp";

    /** XrCompositionLayerSpaceWarpInfoFlagsFB */
    public static final long XR_COMPOSITION_LAYER_SPACE_WARP_INFO_FRAME_SKIP_BIT_FB = 0x1L;

    /** The maximum number of samples that can be stored in a {@link XrHapticAmplitudeEnvelopeVibrationFB HapticAmplitudeEnvelopeVibrationFB}. */
    public static final int XR_MAX_HAPTIC_AMPLITUDE_ENVELOPE_SAMPLES_FB = 4000;

    /** The extension version. */
    public static final int XR_FB_haptic_amplitude_envelope_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_FB_HAPTIC_AMPLITUDE_ENVELOPE_EXTENSION_NAME = "XR_FB_haptic_amplitude_envelope";

    /** The extension version. */
    public static final int XR_FB_scene_SPEC_VERSION = 4;

    /** The extension name. */
    public static final String XR_FB_SCENE_EXTENSION_NAME = "XR_FB_scene";

    /** XrSemanticLabelsSupportFlagsFB */
    public static final long XR_SEMANTIC_LABELS_SUPPORT_MULTIPLE_SEMANTIC_LABELS_BIT_FB = 0x1L;

    /**
     * Semantic label support for the desk-to-table migration, bit 1 (2), beside
     * MULTIPLE_SEMANTIC_LABELS (0x1). Requesting both reads 0x3.
     */
    public static final long XR_SEMANTIC_LABELS_SUPPORT_ACCEPT_DESK_TO_TABLE_MIGRATION_BIT_FB = 0x2L;

    /**
     * Semantic label support for the invisible wall face label, bit 2 (4). Requesting all three
     * label options gives 0x7.
     */
    public static final long XR_SEMANTIC_LABELS_SUPPORT_ACCEPT_INVISIBLE_WALL_FACE_BIT_FB = 0x4L;

    /** The extension version. */
    public static final int XR_EXT_palm_pose_SPEC_VERSION = 3;

    /** The extension name. */
    public static final String XR_EXT_PALM_POSE_EXTENSION_NAME = "XR_EXT_palm_pose";

    /** The extension version. */
    public static final int XR_ALMALENCE_digital_lens_control_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ALMALENCE_DIGITAL_LENS_CONTROL_EXTENSION_NAME = "XR_ALMALENCE_digital_lens_control";

    /** XrDigitalLensControlFlagsALMALENCE */
    public static final long XR_DIGITAL_LENS_CONTROL_PROCESSING_DISABLE_BIT_ALMALENCE = 0x1L;

    /** The extension version. */
    public static final int XR_FB_scene_capture_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_FB_SCENE_CAPTURE_EXTENSION_NAME = "XR_FB_scene_capture";

    /** The extension version. */
    public static final int XR_FB_spatial_entity_container_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_FB_SPATIAL_ENTITY_CONTAINER_EXTENSION_NAME = "XR_FB_spatial_entity_container";

    /** The number of foveation centers. */
    public static final int XR_FOVEATION_CENTER_SIZE_META = 2;

    /** The extension version. */
    public static final int XR_META_foveation_eye_tracked_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_META_FOVEATION_EYE_TRACKED_EXTENSION_NAME = "XR_META_foveation_eye_tracked";

    /** XrFoveationEyeTrackedStateFlagsMETA */
    public static final long XR_FOVEATION_EYE_TRACKED_STATE_VALID_BIT_META = 0x1L;

    /** The extension version. */
    public static final int XR_FB_face_tracking_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_FB_FACE_TRACKING_EXTENSION_NAME = "XR_FB_face_tracking";

    /** The extension version. */
    public static final int XR_FB_eye_tracking_social_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_FB_EYE_TRACKING_SOCIAL_EXTENSION_NAME = "XR_FB_eye_tracking_social";

    /** The extension version. */
    public static final int XR_FB_passthrough_keyboard_hands_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_FB_PASSTHROUGH_KEYBOARD_HANDS_EXTENSION_NAME = "XR_FB_passthrough_keyboard_hands";

    /** The extension version. */
    public static final int XR_FB_composition_layer_settings_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_FB_COMPOSITION_LAYER_SETTINGS_EXTENSION_NAME = "XR_FB_composition_layer_settings";

    /** XrCompositionLayerSettingsFlagsFB */
    public static final long XR_COMPOSITION_LAYER_SETTINGS_NORMAL_SUPER_SAMPLING_BIT_FB = 0x1L;

    /**
     * Composition layer setting for quality super sampling, bit 1 (2). Normal and quality variants
     * are separate bits for the same feature, so a value of 0x3 sets both at once.
     */
    public static final long XR_COMPOSITION_LAYER_SETTINGS_QUALITY_SUPER_SAMPLING_BIT_FB = 0x2L;

    /**
     * Composition layer setting for normal sharpening, bit 2 (4). Paired with normal super
     * sampling it reads 0x5.
     */
    public static final long XR_COMPOSITION_LAYER_SETTINGS_NORMAL_SHARPENING_BIT_FB = 0x4L;

    /**
     * Composition layer setting for quality sharpening, bit 3 (8). The two sharpening variants
     * together are 0xC.
     */
    public static final long XR_COMPOSITION_LAYER_SETTINGS_QUALITY_SHARPENING_BIT_FB = 0x8L;

    /**
     * Automatic layer filter, bit 5 (32). No constant in this class uses bit 4 (0x10) for this
     * field, so the settings bits are not contiguous, and all five together are 0x1 | 0x2 | 0x4 |
     * 0x8 | 0x20 = 0x2F.
     */
    public static final long XR_COMPOSITION_LAYER_SETTINGS_AUTO_LAYER_FILTER_BIT_META = 0x20L;

    /** The extension version. */
    public static final int XR_FB_touch_controller_proximity_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_FB_TOUCH_CONTROLLER_PROXIMITY_EXTENSION_NAME = "XR_FB_touch_controller_proximity";

    /**
     * The maximum buffer size for the PCM samples.
     */
    public static final int XR_MAX_HAPTIC_PCM_BUFFER_SIZE_FB = 4000;

    /** The extension version. */
    public static final int XR_FB_haptic_pcm_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_FB_HAPTIC_PCM_EXTENSION_NAME = "XR_FB_haptic_pcm";

    /** The extension version. */
    public static final int XR_EXT_frame_synthesis_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_EXT_FRAME_SYNTHESIS_EXTENSION_NAME = "XR_EXT_frame_synthesis";

    /** XrFrameSynthesisInfoFlagsEXT */
    public static final long XR_FRAME_SYNTHESIS_INFO_USE_2D_MOTION_VECTOR_BIT_EXT = 0x1L;

    /**
     * Frame synthesis flag requesting a relaxed frame interval, bit 1 (2), beside
     * USE_2D_MOTION_VECTOR (0x1); with both set the value is 0x3.
     */
    public static final long XR_FRAME_SYNTHESIS_INFO_REQUEST_RELAXED_FRAME_INTERVAL_BIT_EXT = 0x2L;

    /** The extension version. */
    public static final int XR_FB_composition_layer_depth_test_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_FB_COMPOSITION_LAYER_DEPTH_TEST_EXTENSION_NAME = "XR_FB_composition_layer_depth_test";

    /** The extension version. */
    public static final int XR_META_local_dimming_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_META_LOCAL_DIMMING_EXTENSION_NAME = "XR_META_local_dimming";

    /** The extension version. */
    public static final int XR_META_passthrough_preferences_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_META_PASSTHROUGH_PREFERENCES_EXTENSION_NAME = "XR_META_passthrough_preferences";

    /** XrPassthroughPreferenceFlagsMETA */
    public static final long XR_PASSTHROUGH_PREFERENCE_DEFAULT_TO_ACTIVE_BIT_META = 0x1L;

    /** The maximum size of the text committed by the virtual keyboard. */
    public static final int XR_MAX_VIRTUAL_KEYBOARD_COMMIT_TEXT_SIZE_META = 3992;

    /** The extension version. */
    public static final int XR_META_virtual_keyboard_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_META_VIRTUAL_KEYBOARD_EXTENSION_NAME = "XR_META_virtual_keyboard";

    /** XrVirtualKeyboardInputStateFlagsMETA */
    public static final long XR_VIRTUAL_KEYBOARD_INPUT_STATE_PRESSED_BIT_META = 0x1L;

    /** The maximum size, in bytes, of an external camera name. */
    public static final int XR_MAX_EXTERNAL_CAMERA_NAME_SIZE_OCULUS = 32;

    /** The extension version. */
    public static final int XR_OCULUS_external_camera_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_OCULUS_EXTERNAL_CAMERA_EXTENSION_NAME = "XR_OCULUS_external_camera";

    /**
     * External camera status: connected, bit 0. Status values are masks, so a camera that is
     * connected and capturing reads 0x1 | 0x10 = 0x11.
     */
    public static final long XR_EXTERNAL_CAMERA_STATUS_CONNECTED_BIT_OCULUS = 0x1L;

    /**
     * External camera status: calibrating, bit 1 (2).
     */
    public static final long XR_EXTERNAL_CAMERA_STATUS_CALIBRATING_BIT_OCULUS = 0x2L;

    /**
     * External camera status: calibration failed, bit 2 (4). It is separate from the calibrating
     * and calibrated bits, so each calibration state is tested on its own bit rather than read
     * from one field value.
     */
    public static final long XR_EXTERNAL_CAMERA_STATUS_CALIBRATION_FAILED_BIT_OCULUS = 0x4L;

    /**
     * External camera status: calibrated, bit 3 (8). A connected, calibrated camera reads 0x9.
     */
    public static final long XR_EXTERNAL_CAMERA_STATUS_CALIBRATED_BIT_OCULUS = 0x8L;

    /**
     * External camera status: capturing, bit 4 (16), the highest status bit; all five together are
     * 0x1F.
     */
    public static final long XR_EXTERNAL_CAMERA_STATUS_CAPTURING_BIT_OCULUS = 0x10L;

    /** The extension version. */
    public static final int XR_META_performance_metrics_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_META_PERFORMANCE_METRICS_EXTENSION_NAME = "XR_META_performance_metrics";

    /** XrPerformanceMetricsCounterFlagsMETA */
    public static final long XR_PERFORMANCE_METRICS_COUNTER_ANY_VALUE_VALID_BIT_META = 0x1L;

    /**
     * Performance counter flag saying the unsigned integer value is valid, bit 1 (2). Which value
     * field carries data is read from these bits, so (flags & 0x2) != 0 is checked before the
     * unsigned value is used.
     */
    public static final long XR_PERFORMANCE_METRICS_COUNTER_UINT_VALUE_VALID_BIT_META = 0x2L;

    /**
     * Performance counter flag saying the float value is valid, bit 2 (4). A counter with any
     * value valid and a float value reads 0x1 | 0x4 = 0x5.
     */
    public static final long XR_PERFORMANCE_METRICS_COUNTER_FLOAT_VALUE_VALID_BIT_META = 0x4L;

    /** The extension version. */
    public static final int XR_FB_spatial_entity_storage_batch_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_FB_SPATIAL_ENTITY_STORAGE_BATCH_EXTENSION_NAME = "XR_FB_spatial_entity_storage_batch";

    /** The extension version. */
    public static final int XR_META_detached_controllers_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_META_DETACHED_CONTROLLERS_EXTENSION_NAME = "XR_META_detached_controllers";

    /** The extension version. */
    public static final int XR_FB_spatial_entity_user_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_FB_SPATIAL_ENTITY_USER_EXTENSION_NAME = "XR_FB_spatial_entity_user";

    /** The extension version. */
    public static final int XR_META_headset_id_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_META_HEADSET_ID_EXTENSION_NAME = "XR_META_headset_id";

    /** The extension version. */
    public static final int XR_META_spatial_entity_discovery_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_META_SPATIAL_ENTITY_DISCOVERY_EXTENSION_NAME = "XR_META_spatial_entity_discovery";

    /** The extension version. */
    public static final int XR_META_hand_tracking_microgestures_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_META_HAND_TRACKING_MICROGESTURES_EXTENSION_NAME = "XR_META_hand_tracking_microgestures";

    /** The extension version. */
    public static final int XR_META_recommended_layer_resolution_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_META_RECOMMENDED_LAYER_RESOLUTION_EXTENSION_NAME = "XR_META_recommended_layer_resolution";

    /** The extension version. */
    public static final int XR_META_spatial_entity_persistence_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_META_SPATIAL_ENTITY_PERSISTENCE_EXTENSION_NAME = "XR_META_spatial_entity_persistence";

    /** The extension version. */
    public static final int XR_META_passthrough_color_lut_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_META_PASSTHROUGH_COLOR_LUT_EXTENSION_NAME = "XR_META_passthrough_color_lut";

    /** The extension version. */
    public static final int XR_META_spatial_entity_mesh_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_META_SPATIAL_ENTITY_MESH_EXTENSION_NAME = "XR_META_spatial_entity_mesh";

    /** The extension version. */
    public static final int XR_META_automatic_layer_filter_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_META_AUTOMATIC_LAYER_FILTER_EXTENSION_NAME = "XR_META_automatic_layer_filter";

    /** The extension version. */
    public static final int XR_META_body_tracking_full_body_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_META_BODY_TRACKING_FULL_BODY_EXTENSION_NAME = "XR_META_body_tracking_full_body";

    /** The extension version. */
    public static final int XR_META_touch_controller_plus_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_META_TOUCH_CONTROLLER_PLUS_EXTENSION_NAME = "XR_META_touch_controller_plus";

    /** The extension version. */
    public static final int XR_META_passthrough_layer_resumed_event_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_META_PASSTHROUGH_LAYER_RESUMED_EVENT_EXTENSION_NAME = "XR_META_passthrough_layer_resumed_event";

    /** The extension version. */
    public static final int XR_META_body_tracking_calibration_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_META_BODY_TRACKING_CALIBRATION_EXTENSION_NAME = "XR_META_body_tracking_calibration";

    /** The extension version. */
    public static final int XR_META_body_tracking_fidelity_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_META_BODY_TRACKING_FIDELITY_EXTENSION_NAME = "XR_META_body_tracking_fidelity";

    /** The extension version. */
    public static final int XR_FB_face_tracking2_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_FB_FACE_TRACKING2_EXTENSION_NAME = "XR_FB_face_tracking2";

    /** The extension version. */
    public static final int XR_META_spatial_entity_sharing_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_META_SPATIAL_ENTITY_SHARING_EXTENSION_NAME = "XR_META_spatial_entity_sharing";

    /** The maximum number of spaces that can be shared in a single share request. */
    public static final int XR_MAX_SPACES_PER_SHARE_REQUEST_META = 32;

    /** The extension version. */
    public static final int XR_META_environment_depth_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_META_ENVIRONMENT_DEPTH_EXTENSION_NAME = "XR_META_environment_depth";

    /** The extension version. */
    public static final int XR_EXT_uuid_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_EXT_UUID_EXTENSION_NAME = "XR_EXT_uuid";

    /** The size of a UUID object. */
    public static final int XR_UUID_SIZE_EXT = 16;

    /** The maximum number of characters in a render model node's name. */
    public static final int XR_MAX_RENDER_MODEL_ASSET_NODE_NAME_SIZE_EXT = 64;

    /** The extension version. */
    public static final int XR_EXT_render_model_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_EXT_RENDER_MODEL_EXTENSION_NAME = "XR_EXT_render_model";

    /** XR_NULL_RENDER_MODEL_ID_EXT is a special value indicating the null or invalid render model id value. All valid render model id values will be non-null. */
    public static final int XR_NULL_RENDER_MODEL_ID_EXT = 0;

    /** The extension version. */
    public static final int XR_EXT_interaction_render_model_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_EXT_INTERACTION_RENDER_MODEL_EXTENSION_NAME = "XR_EXT_interaction_render_model";

    /** The extension version. */
    public static final int XR_EXT_hand_interaction_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_EXT_HAND_INTERACTION_EXTENSION_NAME = "XR_EXT_hand_interaction";

    /** The extension version. */
    public static final int XR_QCOM_tracking_optimization_settings_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_QCOM_TRACKING_OPTIMIZATION_SETTINGS_EXTENSION_NAME = "XR_QCOM_tracking_optimization_settings";

    /** The extension version. */
    public static final int XR_QCOM_hand_tracking_gesture_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_QCOM_HAND_TRACKING_GESTURE_EXTENSION_NAME = "XR_QCOM_hand_tracking_gesture";

    /** The extension version. */
    public static final int XR_HTC_passthrough_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_HTC_PASSTHROUGH_EXTENSION_NAME = "XR_HTC_passthrough";

    /** The extension version. */
    public static final int XR_HTC_foveation_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_HTC_FOVEATION_EXTENSION_NAME = "XR_HTC_foveation";

    /** XrFoveationDynamicFlagsHTC flag bits */
    public static final long XR_FOVEATION_DYNAMIC_LEVEL_ENABLED_BIT_HTC = 0x1L;

    /**
     * Dynamic foveation option: clear field of view enabled, bit 1 (2).
     */
    public static final long XR_FOVEATION_DYNAMIC_CLEAR_FOV_ENABLED_BIT_HTC = 0x2L;

    /**
     * Dynamic foveation option: focal center offset enabled, bit 2 (4). All three dynamic options
     * together, with LEVEL_ENABLED (0x1), are 0x7.
     */
    public static final long XR_FOVEATION_DYNAMIC_FOCAL_CENTER_OFFSET_ENABLED_BIT_HTC = 0x4L;

    /** The maximum number of bytes allowed in an spatial anchor name, including the {@code NULL} termination character. */
    public static final int XR_MAX_SPATIAL_ANCHOR_NAME_SIZE_HTC = 256;

    /** The extension version. */
    public static final int XR_HTC_anchor_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_HTC_ANCHOR_EXTENSION_NAME = "XR_HTC_anchor";

    /** The number of body joints. */
    public static final int XR_BODY_JOINT_COUNT_HTC = 26;

    /** The extension version. */
    public static final int XR_HTC_body_tracking_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_HTC_BODY_TRACKING_EXTENSION_NAME = "XR_HTC_body_tracking";

    /** The extension version. */
    public static final int XR_EXT_active_action_set_priority_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_EXT_ACTIVE_ACTION_SET_PRIORITY_EXTENSION_NAME = "XR_EXT_active_action_set_priority";

    /** The extension version. */
    public static final int XR_MNDX_force_feedback_curl_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_MNDX_FORCE_FEEDBACK_CURL_EXTENSION_NAME = "XR_MNDX_force_feedback_curl";

    /** The extension version. */
    public static final int XR_BD_controller_interaction_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_BD_CONTROLLER_INTERACTION_EXTENSION_NAME = "XR_BD_controller_interaction";

    /** The number of body joints. */
    public static final int XR_BODY_JOINT_COUNT_BD = 24;

    /** The number of body joints without the arms. */
    public static final int XR_BODY_JOINT_WITHOUT_ARM_COUNT_BD = 16;

    /** The extension version. */
    public static final int XR_BD_body_tracking_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_BD_BODY_TRACKING_EXTENSION_NAME = "XR_BD_body_tracking";

    /** The number of face expressions. */
    public static final int XR_FACE_EXPRESSION_COUNT_BD = 52;

    /** The number of lip expressions. */
    public static final int XR_LIP_EXPRESSION_COUNT_BD = 20;

    /** The extension version. */
    public static final int XR_BD_facial_simulation_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_BD_FACIAL_SIMULATION_EXTENSION_NAME = "XR_BD_facial_simulation";

    /** The extension version. */
    public static final int XR_BD_spatial_sensing_SPEC_VERSION = 3;

    /** The extension name. */
    public static final String XR_BD_SPATIAL_SENSING_EXTENSION_NAME = "XR_BD_spatial_sensing";

    /** The extension version. */
    public static final int XR_BD_spatial_anchor_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_BD_SPATIAL_ANCHOR_EXTENSION_NAME = "XR_BD_spatial_anchor";

    /** The extension version. */
    public static final int XR_BD_spatial_anchor_sharing_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_BD_SPATIAL_ANCHOR_SHARING_EXTENSION_NAME = "XR_BD_spatial_anchor_sharing";

    /** The extension version. */
    public static final int XR_BD_spatial_scene_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_BD_SPATIAL_SCENE_EXTENSION_NAME = "XR_BD_spatial_scene";

    /** The extension version. */
    public static final int XR_BD_spatial_mesh_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_BD_SPATIAL_MESH_EXTENSION_NAME = "XR_BD_spatial_mesh";

    /** XrSpatialMeshConfigFlagsBD */
    public static final long XR_SPATIAL_MESH_CONFIG_SEMANTIC_BIT_BD = 0x1L;

    /**
     * Spatial mesh config flag to align semantic data with vertices, bit 1 (2). Together with
     * SEMANTIC (0x1) the value is 0x3.
     */
    public static final long XR_SPATIAL_MESH_CONFIG_ALIGN_SEMANTIC_WITH_VERTEX_BIT_BD = 0x2L;

    /** The extension version. */
    public static final int XR_BD_future_progress_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_BD_FUTURE_PROGRESS_EXTENSION_NAME = "XR_BD_future_progress";

    /** The extension version. */
    public static final int XR_BD_body_tracking_auxiliary_metrics_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_BD_BODY_TRACKING_AUXILIARY_METRICS_EXTENSION_NAME = "XR_BD_body_tracking_auxiliary_metrics";

    /** Indicates that a valid linear acceleration is available. */
    public static final long XR_SPACE_ACCELERATION_LINEAR_VALID_BIT_BD = 0x1L;

    /** Indicates that a valid angular acceleration is available. */
    public static final long XR_SPACE_ACCELERATION_ANGULAR_VALID_BIT_BD = 0x2L;

    /** The extension version. */
    public static final int XR_BD_spatial_plane_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_BD_SPATIAL_PLANE_EXTENSION_NAME = "XR_BD_spatial_plane";

    /** The extension version. */
    public static final int XR_BD_spatial_light_estimation_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_BD_SPATIAL_LIGHT_ESTIMATION_EXTENSION_NAME = "XR_BD_spatial_light_estimation";

    /** XrLightEstimationOptionsFlagsBD */
    public static final long XR_LIGHT_ESTIMATION_CREATE_SPHERICAL_HARMONICS_BIT_BD = 0x1L;

    /**
     * Light estimation option to create an environment texture, bit 1 (2). Together with spherical
     * harmonics (0x1), asking for both outputs gives 0x3.
     */
    public static final long XR_LIGHT_ESTIMATION_CREATE_ENVIRONMENT_TEXTURE_BIT_BD = 0x2L;

    /** The extension version. */
    public static final int XR_BD_ultra_controller_interaction_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_BD_ULTRA_CONTROLLER_INTERACTION_EXTENSION_NAME = "XR_BD_ultra_controller_interaction";

    /** The extension version. */
    public static final int XR_BD_spatial_audio_rendering_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_BD_SPATIAL_AUDIO_RENDERING_EXTENSION_NAME = "XR_BD_spatial_audio_rendering";

    /** XrSoundObstacleBDFlags */
    public static final long XR_SOUND_OBSTACLE_ENABLED_BIT_BD = 0x1L;

    /**
     * Sound obstacle flag for pose, bit 1 (2). Obstacle, object and field flags are three separate
     * groups that reuse the same low bits, so the group decides the meaning: 0x2 is pose for an
     * obstacle or an object but orientation for a sound field.
     */
    public static final long XR_SOUND_OBSTACLE_POSE_BIT_BD = 0x2L;

    /**
     * Sound obstacle flag for the mesh, bit 2 (4).
     */
    public static final long XR_SOUND_OBSTACLE_MESH_BIT_BD = 0x4L;

    /**
     * Sound obstacle flag for materials, bit 3 (8). All four obstacle bits together are 0xF.
     */
    public static final long XR_SOUND_OBSTACLE_MATERIALS_BIT_BD = 0x8L;

    /** XrSoundObjectBDFlags */
    public static final long XR_SOUND_OBJECT_ENABLED_BIT_BD = 0x1L;

    /**
     * Sound object flag for pose, bit 1 (2), beside ENABLED (0x1).
     */
    public static final long XR_SOUND_OBJECT_POSE_BIT_BD = 0x2L;

    /**
     * Sound object flag for directivity, bit 2 (4).
     */
    public static final long XR_SOUND_OBJECT_DIRECTIVITY_BIT_BD = 0x4L;

    /**
     * Sound object flag for shape, bit 3 (8).
     */
    public static final long XR_SOUND_OBJECT_SHAPE_BIT_BD = 0x8L;

    /**
     * Sound object flag for main volume, bit 4 (16). The same meaning has the value 0x4 in the
     * sound field group, so the two cannot be exchanged.
     */
    public static final long XR_SOUND_OBJECT_MAIN_VOLUME_BIT_BD = 0x10L;

    /**
     * Sound object flag for reflection gain, bit 5 (32).
     */
    public static final long XR_SOUND_OBJECT_REFLECTION_GAIN_BIT_BD = 0x20L;

    /**
     * Sound object flag for enabling Doppler, bit 6 (64).
     */
    public static final long XR_SOUND_OBJECT_ENABLE_DOPPLER_BIT_BD = 0x40L;

    /**
     * Sound object flag for direct sound attenuation, bit 7 (128).
     */
    public static final long XR_SOUND_OBJECT_DIRECT_SOUND_ATTENUATION_BIT_BD = 0x80L;

    /**
     * Sound object flag for indirect sound attenuation, bit 8 (256), the highest object bit. All
     * nine object bits together are 0x1FF.
     */
    public static final long XR_SOUND_OBJECT_INDIRECT_SOUND_ATTENUATION_BIT_BD = 0x100L;

    /** XrSoundFieldBDFlags */
    public static final long XR_SOUND_FIELD_ENABLED_BIT_BD = 0x1L;

    /**
     * Sound field flag for orientation, bit 1 (2), the same value that means pose in the obstacle
     * and object groups.
     */
    public static final long XR_SOUND_FIELD_ORIENTATION_BIT_BD = 0x2L;

    /**
     * Sound field flag for main volume, bit 2 (4), where the object group uses 0x10 for main
     * volume.
     */
    public static final long XR_SOUND_FIELD_MAIN_VOLUME_BIT_BD = 0x4L;

    /**
     * Sound field flag for LFE gain, bit 3 (8). All four field bits together are 0xF.
     */
    public static final long XR_SOUND_FIELD_LFE_GAIN_BIT_BD = 0x8L;

    /** The extension version. */
    public static final int XR_EXT_local_floor_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_EXT_LOCAL_FLOOR_EXTENSION_NAME = "XR_EXT_local_floor";

    /** The extension version. */
    public static final int XR_EXT_hand_tracking_data_source_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_EXT_HAND_TRACKING_DATA_SOURCE_EXTENSION_NAME = "XR_EXT_hand_tracking_data_source";

    /** The extension version. */
    public static final int XR_EXT_plane_detection_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_EXT_PLANE_DETECTION_EXTENSION_NAME = "XR_EXT_plane_detection";

    /** XrPlaneDetectionCapabilityFlagsEXT flags */
    public static final long XR_PLANE_DETECTION_CAPABILITY_PLANE_DETECTION_BIT_EXT = 0x1L;

    /** {@code XR_PLANE_DETECTION_CAPABILITY_PLANE_HOLES_BIT_EXT} describes whether the runtime supports generating planes with holes in them. */
    public static final long XR_PLANE_DETECTION_CAPABILITY_PLANE_HOLES_BIT_EXT = 0x2L;

    /** {@code XR_PLANE_DETECTION_CAPABILITY_SEMANTIC_CEILING_BIT_EXT} describes whether the runtime supports generating semantic ceiling planes. */
    public static final long XR_PLANE_DETECTION_CAPABILITY_SEMANTIC_CEILING_BIT_EXT = 0x4L;

    /** {@code XR_PLANE_DETECTION_CAPABILITY_SEMANTIC_FLOOR_BIT_EXT} describes whether the runtime supports generating semantic floor planes. */
    public static final long XR_PLANE_DETECTION_CAPABILITY_SEMANTIC_FLOOR_BIT_EXT = 0x8L;

    /** {@code XR_PLANE_DETECTION_CAPABILITY_SEMANTIC_WALL_BIT_EXT} describes whether the runtime supports generating semantic wall planes. */
    public static final long XR_PLANE_DETECTION_CAPABILITY_SEMANTIC_WALL_BIT_EXT = 0x10L;

    /** {@code XR_PLANE_DETECTION_CAPABILITY_SEMANTIC_PLATFORM_BIT_EXT} describes whether the runtime supports generating semantic platform planes. */
    public static final long XR_PLANE_DETECTION_CAPABILITY_SEMANTIC_PLATFORM_BIT_EXT = 0x20L;

    /**
     * {@code XR_PLANE_DETECTION_CAPABILITY_ORIENTATION_BIT_EXT} describes whether the runtime supports detecting the orientation of planes.
     */
    public static final long XR_PLANE_DETECTION_CAPABILITY_ORIENTATION_BIT_EXT = 0x40L;

    /**
     * {@code XR_PLANE_DETECTOR_ENABLE_CONTOUR_BIT_EXT} specifies that a runtime should calculate the polygon contour information if it is available.
     */
    public static final long XR_PLANE_DETECTOR_ENABLE_CONTOUR_BIT_EXT = 0x1L;

    /** The extension version. */
    public static final int XR_OPPO_controller_interaction_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_OPPO_CONTROLLER_INTERACTION_EXTENSION_NAME = "XR_OPPO_controller_interaction";

    /**
     * <p>XR_NULL_TRACKABLE_ANDROID is a special value indicating the null or invalid trackable value.<br/>
     * All valid trackable values will be non-null.</p>
     */
    public static final int XR_NULL_TRACKABLE_ANDROID = 0;

    /** The extension version. */
    public static final int XR_ANDROID_trackables_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_ANDROID_TRACKABLES_EXTENSION_NAME = "XR_ANDROID_trackables";

    /**
     * Number of eyes for per-eye arrays in the Android eye tracking extension, 2, so valid indices
     * are 0 and 1 and a loop over them runs while i < XR_EYE_MAX_ANDROID.
     */
    public static final int XR_EYE_MAX_ANDROID = 2;

    /** The extension version. */
    public static final int XR_ANDROID_eye_tracking_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ANDROID_EYE_TRACKING_EXTENSION_NAME = "XR_ANDROID_eye_tracking";

    /** The extension version. */
    public static final int XR_ANDROID_device_anchor_persistence_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ANDROID_DEVICE_ANCHOR_PERSISTENCE_EXTENSION_NAME = "XR_ANDROID_device_anchor_persistence";

    /** The extension version. */
    public static final int XR_ANDROID_face_tracking_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ANDROID_FACE_TRACKING_EXTENSION_NAME = "XR_ANDROID_face_tracking";

    /**
     * Length of the Android face parameter array, 68 entries, indices 0 to 67.
     */
    public static final int XR_FACE_PARAMETER_COUNT_ANDROID = 68;

    /**
     * Length of the Android face region confidence array, 3 entries, indices 0 to 2.
     */
    public static final int XR_FACE_REGION_CONFIDENCE_COUNT_ANDROID = 3;

    /** The extension version. */
    public static final int XR_ANDROID_passthrough_camera_state_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ANDROID_PASSTHROUGH_CAMERA_STATE_EXTENSION_NAME = "XR_ANDROID_passthrough_camera_state";

    /** The extension version. */
    public static final int XR_ANDROID_recommended_resolution_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ANDROID_RECOMMENDED_RESOLUTION_EXTENSION_NAME = "XR_ANDROID_recommended_resolution";

    /** The extension version. */
    public static final int XR_ANDROID_composition_layer_passthrough_mesh_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ANDROID_COMPOSITION_LAYER_PASSTHROUGH_MESH_EXTENSION_NAME = "XR_ANDROID_composition_layer_passthrough_mesh";

    /** The extension version. */
    public static final int XR_ANDROID_raycast_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ANDROID_RAYCAST_EXTENSION_NAME = "XR_ANDROID_raycast";

    /** The extension version. */
    public static final int XR_ANDROID_performance_metrics_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ANDROID_PERFORMANCE_METRICS_EXTENSION_NAME = "XR_ANDROID_performance_metrics";

    /** XrPerformanceMetricsCounterFlagsANDROID */
    public static final long XR_PERFORMANCE_METRICS_COUNTER_ANY_VALUE_VALID_BIT_ANDROID = 0x1L;

    /**
     * Android performance counter flag saying the unsigned value is valid, bit 1 (2). The Android
     * group uses the same values as the META counter flags, but they are separate groups for
     * different fields.
     */
    public static final long XR_PERFORMANCE_METRICS_COUNTER_UINT_VALUE_VALID_BIT_ANDROID = 0x2L;

    /**
     * Android performance counter flag saying the float value is valid, bit 2 (4). A value of 0x5
     * reads as any value valid plus a valid float.
     */
    public static final long XR_PERFORMANCE_METRICS_COUNTER_FLOAT_VALUE_VALID_BIT_ANDROID = 0x4L;

    /** The extension version. */
    public static final int XR_ANDROID_trackables_object_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_ANDROID_TRACKABLES_OBJECT_EXTENSION_NAME = "XR_ANDROID_trackables_object";

    /** The extension version. */
    public static final int XR_ANDROID_unbounded_reference_space_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ANDROID_UNBOUNDED_REFERENCE_SPACE_EXTENSION_NAME = "XR_ANDROID_unbounded_reference_space";

    /** The extension version. */
    public static final int XR_EXT_future_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_EXT_FUTURE_EXTENSION_NAME = "XR_EXT_future";

    /** A special value indicating the null or invalid future. */
    public static final int XR_NULL_FUTURE_EXT = 0;

    /** The extension version. */
    public static final int XR_EXT_user_presence_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_EXT_USER_PRESENCE_EXTENSION_NAME = "XR_EXT_user_presence";

    /** The extension version. */
    public static final int XR_ML_user_calibration_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ML_USER_CALIBRATION_EXTENSION_NAME = "XR_ML_user_calibration";

    /** The extension version. */
    public static final int XR_ML_system_notifications_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ML_SYSTEM_NOTIFICATIONS_EXTENSION_NAME = "XR_ML_system_notifications";

    /** The extension version. */
    public static final int XR_ML_world_mesh_detection_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ML_WORLD_MESH_DETECTION_EXTENSION_NAME = "XR_ML_world_mesh_detection";

    /** XrWorldMeshDetectorFlagsML */
    public static final long XR_WORLD_MESH_DETECTOR_POINT_CLOUD_BIT_ML = 0x1L;

    /**
     * World mesh detector option to compute normals, bit 1 (2), beside POINT_CLOUD (0x1).
     */
    public static final long XR_WORLD_MESH_DETECTOR_COMPUTE_NORMALS_BIT_ML = 0x2L;

    /**
     * World mesh detector option to compute confidence, bit 2 (4).
     */
    public static final long XR_WORLD_MESH_DETECTOR_COMPUTE_CONFIDENCE_BIT_ML = 0x4L;

    /**
     * World mesh detector option to planarize, bit 3 (8).
     */
    public static final long XR_WORLD_MESH_DETECTOR_PLANARIZE_BIT_ML = 0x8L;

    /**
     * World mesh detector option to remove the mesh skirt, bit 4 (16).
     */
    public static final long XR_WORLD_MESH_DETECTOR_REMOVE_MESH_SKIRT_BIT_ML = 0x10L;

    /**
     * World mesh detector option for clockwise index order, bit 5 (32). Every detector option
     * together is 0x3F.
     */
    public static final long XR_WORLD_MESH_DETECTOR_INDEX_ORDER_CW_BIT_ML = 0x20L;

    /** The extension version. */
    public static final int XR_ML_facial_expression_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ML_FACIAL_EXPRESSION_EXTENSION_NAME = "XR_ML_facial_expression";

    /** Facial expression blend shape property flags */
    public static final long XR_FACIAL_EXPRESSION_BLEND_SHAPE_PROPERTIES_VALID_BIT_ML = 0x1L;

    /**
     * Blend shape is tracked, bit 1 (2), separate from VALID (0x1). A value of 0x1 alone reads as
     * valid but not tracked; 0x3 reads as both.
     */
    public static final long XR_FACIAL_EXPRESSION_BLEND_SHAPE_PROPERTIES_TRACKED_BIT_ML = 0x2L;

    /** The extension version. */
    public static final int XR_ML_view_configuration_depth_range_change_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ML_VIEW_CONFIGURATION_DEPTH_RANGE_CHANGE_EXTENSION_NAME = "XR_ML_view_configuration_depth_range_change";

    /** The extension version. */
    public static final int XR_YVR_controller_interaction_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_YVR_CONTROLLER_INTERACTION_EXTENSION_NAME = "XR_YVR_controller_interaction";

    /** The extension version. */
    public static final int XR_META_boundary_visibility_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_META_BOUNDARY_VISIBILITY_EXTENSION_NAME = "XR_META_boundary_visibility";

    /** The extension version. */
    public static final int XR_META_simultaneous_hands_and_controllers_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_META_SIMULTANEOUS_HANDS_AND_CONTROLLERS_EXTENSION_NAME = "XR_META_simultaneous_hands_and_controllers";

    /** The number of face tracking visemes. */
    public static final int XR_FACE_TRACKING_VISEME_COUNT_META = 15;

    /** The extension version. */
    public static final int XR_META_face_tracking_visemes_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_META_FACE_TRACKING_VISEMES_EXTENSION_NAME = "XR_META_face_tracking_visemes";

    /** The extension version. */
    public static final int XR_META_spatial_entity_semantic_label_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_META_SPATIAL_ENTITY_SEMANTIC_LABEL_EXTENSION_NAME = "XR_META_spatial_entity_semantic_label";

    /** The extension version. */
    public static final int XR_META_spatial_entity_room_mesh_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_META_SPATIAL_ENTITY_ROOM_MESH_EXTENSION_NAME = "XR_META_spatial_entity_room_mesh";

    /** The extension version. */
    public static final int XR_EXT_composition_layer_inverted_alpha_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_EXT_COMPOSITION_LAYER_INVERTED_ALPHA_EXTENSION_NAME = "XR_EXT_composition_layer_inverted_alpha";

    /**
     * Largest colocation discovery buffer, 1024 bytes; data longer than this does not fit one
     * buffer of that size.
     */
    public static final int XR_MAX_COLOCATION_DISCOVERY_BUFFER_SIZE_META = 1024;

    /** The extension version. */
    public static final int XR_META_colocation_discovery_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_META_COLOCATION_DISCOVERY_EXTENSION_NAME = "XR_META_colocation_discovery";

    /** The extension version. */
    public static final int XR_META_spatial_entity_group_sharing_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_META_SPATIAL_ENTITY_GROUP_SHARING_EXTENSION_NAME = "XR_META_spatial_entity_group_sharing";

    /** The extension version. */
    public static final int XR_META_environment_raycast_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_META_ENVIRONMENT_RAYCAST_EXTENSION_NAME = "XR_META_environment_raycast";

    /** The extension version. */
    public static final int XR_META_tile_properties_hint_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_META_TILE_PROPERTIES_HINT_EXTENSION_NAME = "XR_META_tile_properties_hint";

    /** The extension version. */
    public static final int XR_META_hand_tracking_unextrapolated_poses_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_META_HAND_TRACKING_UNEXTRAPOLATED_POSES_EXTENSION_NAME = "XR_META_hand_tracking_unextrapolated_poses";

    /** The extension version. */
    public static final int XR_META_hand_tracking_frequency_hint_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_META_HAND_TRACKING_FREQUENCY_HINT_EXTENSION_NAME = "XR_META_hand_tracking_frequency_hint";

    /** The extension version. */
    public static final int XR_META_hand_tracking_wide_motion_mode2_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_META_HAND_TRACKING_WIDE_MOTION_MODE2_EXTENSION_NAME = "XR_META_hand_tracking_wide_motion_mode2";

    /** The extension version. */
    public static final int XR_ANDROID_light_estimation_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ANDROID_LIGHT_ESTIMATION_EXTENSION_NAME = "XR_ANDROID_light_estimation";

    /** The extension version. */
    public static final int XR_ANDROID_mouse_interaction_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ANDROID_MOUSE_INTERACTION_EXTENSION_NAME = "XR_ANDROID_mouse_interaction";

    /** The extension version. */
    public static final int XR_ANDROID_trackables_marker_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ANDROID_TRACKABLES_MARKER_EXTENSION_NAME = "XR_ANDROID_trackables_marker";

    /** The extension version. */
    public static final int XR_ANDROID_trackables_qr_code_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ANDROID_TRACKABLES_QR_CODE_EXTENSION_NAME = "XR_ANDROID_trackables_qr_code";

    /** The extension version. */
    public static final int XR_ANDROID_trackables_image_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ANDROID_TRACKABLES_IMAGE_EXTENSION_NAME = "XR_ANDROID_trackables_image";

    /** The extension version. */
    public static final int XR_ANDROID_scene_meshing_SPEC_VERSION = 3;

    /** The extension name. */
    public static final String XR_ANDROID_SCENE_MESHING_EXTENSION_NAME = "XR_ANDROID_scene_meshing";

    /** XR_NULL_SPATIAL_ENTITY_ID_EXT represents an invalid or non-existent spatial entity ID. */
    public static final int XR_NULL_SPATIAL_ENTITY_ID_EXT = 0;

    /** XR_NULL_SPATIAL_BUFFER_ID_EXT represents an invalid or non-existent spatial buffer ID. */
    public static final int XR_NULL_SPATIAL_BUFFER_ID_EXT = 0;

    /** The extension version. */
    public static final int XR_EXT_spatial_entity_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_EXT_SPATIAL_ENTITY_EXTENSION_NAME = "XR_EXT_spatial_entity";

    /** The extension version. */
    public static final int XR_EXT_spatial_plane_tracking_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_EXT_SPATIAL_PLANE_TRACKING_EXTENSION_NAME = "XR_EXT_spatial_plane_tracking";

    /** The extension version. */
    public static final int XR_EXT_stationary_reference_space_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_EXT_STATIONARY_REFERENCE_SPACE_EXTENSION_NAME = "XR_EXT_stationary_reference_space";

    /** The extension version. */
    public static final int XR_EXT_spatial_marker_tracking_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_EXT_SPATIAL_MARKER_TRACKING_EXTENSION_NAME = "XR_EXT_spatial_marker_tracking";

    /** The extension version. */
    public static final int XR_LOGITECH_mx_ink_stylus_interaction_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_LOGITECH_MX_INK_STYLUS_INTERACTION_EXTENSION_NAME = "XR_LOGITECH_mx_ink_stylus_interaction";

    /** The extension version. */
    public static final int XR_BD_dynamic_object_tracking_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_BD_DYNAMIC_OBJECT_TRACKING_EXTENSION_NAME = "XR_BD_dynamic_object_tracking";

    /** The extension version. */
    public static final int XR_BD_dynamic_object_keyboard_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_BD_DYNAMIC_OBJECT_KEYBOARD_EXTENSION_NAME = "XR_BD_dynamic_object_keyboard";

    /** The extension version. */
    public static final int XR_BD_dynamic_object_mouse_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_BD_DYNAMIC_OBJECT_MOUSE_EXTENSION_NAME = "XR_BD_dynamic_object_mouse";

    /** The extension version. */
    public static final int XR_BD_camera_image_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_BD_CAMERA_IMAGE_EXTENSION_NAME = "XR_BD_camera_image";

    /** The extension version. */
    public static final int XR_ANDROID_spatial_discovery_bounds_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ANDROID_SPATIAL_DISCOVERY_BOUNDS_EXTENSION_NAME = "XR_ANDROID_spatial_discovery_bounds";

    /** The extension version. */
    public static final int XR_EXT_spatial_anchor_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_EXT_SPATIAL_ANCHOR_EXTENSION_NAME = "XR_EXT_spatial_anchor";

    /** The extension version. */
    public static final int XR_EXT_spatial_persistence_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_EXT_SPATIAL_PERSISTENCE_EXTENSION_NAME = "XR_EXT_spatial_persistence";

    /**
     * Largest number of points or transients in one parametric haptic description, 500; an array
     * of 501 entries is one over the limit.
     */
    public static final int XR_HAPTIC_PARAMETRIC_MAX_POINTS_TRANSIENTS_EXT = 500;

    /**
     * Extension duration for a parametric vibration, 50000000. Read as an XrDuration, which OpenXR
     * counts in nanoseconds, that is 50 milliseconds, and as an int it widens without loss into a
     * 64-bit duration field.
     */
    public static final int XR_HAPTIC_PARAMETRIC_VIBRATION_EXTEND_DURATION_EXT = 50000000;

    /**
     * Lowest parametric haptic frequency, 1 Hz.
     */
    public static final int XR_HAPTIC_PARAMETRIC_FREQUENCY_MIN_HZ_EXT = 1;

    /**
     * Highest parametric haptic frequency, 1000 Hz. With the minimum, a range check is 1 <= f <=
     * 1000, so 250 Hz passes while 1500 Hz and 0 Hz do not.
     */
    public static final int XR_HAPTIC_PARAMETRIC_FREQUENCY_MAX_HZ_EXT = 1000;

    /** The extension version. */
    public static final int XR_EXT_haptic_parametric_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_EXT_HAPTIC_PARAMETRIC_EXTENSION_NAME = "XR_EXT_haptic_parametric";

    /** The extension version. */
    public static final int XR_SONY_swapchain_color_space_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_SONY_SWAPCHAIN_COLOR_SPACE_EXTENSION_NAME = "XR_SONY_swapchain_color_space";

    /** The extension version. */
    public static final int XR_SONY_hdr_metadata_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_SONY_HDR_METADATA_EXTENSION_NAME = "XR_SONY_hdr_metadata";

    /** The extension version. */
    public static final int XR_EXT_spatial_persistence_operations_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_EXT_SPATIAL_PERSISTENCE_OPERATIONS_EXTENSION_NAME = "XR_EXT_spatial_persistence_operations";

    /** The extension version. */
    public static final int XR_EXT_spatial_image_tracking_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_EXT_SPATIAL_IMAGE_TRACKING_EXTENSION_NAME = "XR_EXT_spatial_image_tracking";

    /** The extension version. */
    public static final int XR_ANDROID_spatial_object_tracking_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_ANDROID_SPATIAL_OBJECT_TRACKING_EXTENSION_NAME = "XR_ANDROID_spatial_object_tracking";

    /** The extension version. */
    public static final int XR_ANDROID_spatial_discovery_raycast_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ANDROID_SPATIAL_DISCOVERY_RAYCAST_EXTENSION_NAME = "XR_ANDROID_spatial_discovery_raycast";

    /** The extension version. */
    public static final int XR_ANDROID_google_cloud_auth_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ANDROID_GOOGLE_CLOUD_AUTH_EXTENSION_NAME = "XR_ANDROID_google_cloud_auth";

    /** The extension version. */
    public static final int XR_ANDROID_geospatial_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ANDROID_GEOSPATIAL_EXTENSION_NAME = "XR_ANDROID_geospatial";

    /** XrGeospatialPoseFlagBitsANDROID */
    public static final long XR_GEOSPATIAL_POSE_ORIENTATION_VALID_BIT_ANDROID = 0x1L;

    /**
     * Geospatial pose position valid, bit 1 (2). A pose with both orientation and position valid
     * reads 0x3.
     */
    public static final long XR_GEOSPATIAL_POSE_POSITION_VALID_BIT_ANDROID = 0x2L;

    /** The extension version. */
    public static final int XR_ANDROID_spatial_entity_bound_anchor_SPEC_VERSION = 2;

    /** The extension name. */
    public static final String XR_ANDROID_SPATIAL_ENTITY_BOUND_ANCHOR_EXTENSION_NAME = "XR_ANDROID_spatial_entity_bound_anchor";

    /** The extension version. */
    public static final int XR_ANDROID_spatial_component_subsumed_by_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ANDROID_SPATIAL_COMPONENT_SUBSUMED_BY_EXTENSION_NAME = "XR_ANDROID_spatial_component_subsumed_by";

    /** The extension version. */
    public static final int XR_ANDROID_spatial_anchor_space_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ANDROID_SPATIAL_ANCHOR_SPACE_EXTENSION_NAME = "XR_ANDROID_spatial_anchor_space";

    /** The extension version. */
    public static final int XR_ANDROID_geospatial_anchor_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ANDROID_GEOSPATIAL_ANCHOR_EXTENSION_NAME = "XR_ANDROID_geospatial_anchor";

    /** The extension version. */
    public static final int XR_EXT_spatial_container_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_EXT_SPATIAL_CONTAINER_EXTENSION_NAME = "XR_EXT_spatial_container";

    /** The extension version. */
    public static final int XR_EXT_spatial_container_self_rendering_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_EXT_SPATIAL_CONTAINER_SELF_RENDERING_EXTENSION_NAME = "XR_EXT_spatial_container_self_rendering";

    /** The extension version. */
    public static final int XR_EXT_interaction_profile_battery_state_display_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_EXT_INTERACTION_PROFILE_BATTERY_STATE_DISPLAY_EXTENSION_NAME = "XR_EXT_interaction_profile_battery_state_display";

    /** Battery state display flags */
    public static final long XR_BATTERY_STATE_DISPLAY_STATE_VALID_BIT_EXT = 0x1L;

    /**
     * Battery display state: charging, bit 1 (2), beside VALID (0x1).
     */
    public static final long XR_BATTERY_STATE_DISPLAY_STATE_CHARGING_BIT_EXT = 0x2L;

    /**
     * Battery display state: plugged in, bit 2 (4). Charging and plugged in are separate bits, so
     * a device can read plugged in without charging, 0x1 | 0x4 = 0x5.
     */
    public static final long XR_BATTERY_STATE_DISPLAY_STATE_PLUGGED_IN_BIT_EXT = 0x4L;

    /**
     * Battery display state: no battery, bit 3 (8). All four battery bits together are 0xF.
     */
    public static final long XR_BATTERY_STATE_DISPLAY_STATE_NO_BATTERY_BIT_EXT = 0x8L;

    /** The extension version. */
    public static final int XR_EXT_loader_init_properties_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_EXT_LOADER_INIT_PROPERTIES_EXTENSION_NAME = "XR_EXT_loader_init_properties";

    /** The extension version. */
    public static final int XR_EXT_view_configuration_views_change_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_EXT_VIEW_CONFIGURATION_VIEWS_CHANGE_EXTENSION_NAME = "XR_EXT_view_configuration_views_change";

    /** The version of this extension. */
    public static final int XR_KHR_android_thread_settings_SPEC_VERSION = 6;

    /** The extension name. */
    public static final String XR_KHR_ANDROID_THREAD_SETTINGS_EXTENSION_NAME = "XR_KHR_android_thread_settings";

    /** The extension version. */
    public static final int XR_KHR_android_surface_swapchain_SPEC_VERSION = 4;

    /** The extension name. */
    public static final String XR_KHR_ANDROID_SURFACE_SWAPCHAIN_EXTENSION_NAME = "XR_KHR_android_surface_swapchain";

    /** The extension version. */
    public static final int XR_KHR_android_create_instance_SPEC_VERSION = 3;

    /** The extension name. */
    public static final String XR_KHR_ANDROID_CREATE_INSTANCE_EXTENSION_NAME = "XR_KHR_android_create_instance";

    /** The version of this extension. */
    public static final int XR_KHR_opengl_es_enable_SPEC_VERSION = 10;

    /** The extension name. */
    public static final String XR_KHR_OPENGL_ES_ENABLE_EXTENSION_NAME = "XR_KHR_opengl_es_enable";

    /** The version of this extension. */
    public static final int XR_KHR_loader_init_android_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_KHR_LOADER_INIT_ANDROID_EXTENSION_NAME = "XR_KHR_loader_init_android";

    /** The extension version. */
    public static final int XR_FB_android_surface_swapchain_create_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_FB_ANDROID_SURFACE_SWAPCHAIN_CREATE_EXTENSION_NAME = "XR_FB_android_surface_swapchain_create";

    // XrAndroidSurfaceSwapchainFlagsFB flags

    public static final long XR_ANDROID_SURFACE_SWAPCHAIN_SYNCHRONOUS_BIT_FB = 0x1L;

    /**
     * Android surface swapchain flag to use timestamps, bit 1 (2), beside SYNCHRONOUS (0x1); with
     * both set the value is 0x3.
     */
    public static final long XR_ANDROID_SURFACE_SWAPCHAIN_USE_TIMESTAMPS_BIT_FB = 0x2L;

    /** The extension version. */
    public static final int XR_FB_swapchain_update_state_android_surface_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_FB_SWAPCHAIN_UPDATE_STATE_ANDROID_SURFACE_EXTENSION_NAME = "XR_FB_swapchain_update_state_android_surface";

    /** The extension version. */
    public static final int XR_FB_swapchain_update_state_opengl_es_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_FB_SWAPCHAIN_UPDATE_STATE_OPENGL_ES_EXTENSION_NAME = "XR_FB_swapchain_update_state_opengl_es";

    /** The extension version. */
    public static final int XR_ANDROID_anchor_sharing_export_SPEC_VERSION = 1;

    /** The extension name. */
    public static final String XR_ANDROID_ANCHOR_SHARING_EXPORT_EXTENSION_NAME = "XR_ANDROID_anchor_sharing_export";

    /**
     * Eye position count, 2, the length for per-eye position arrays with indices 0 and 1. It has
     * the same value as XR_EYE_MAX_ANDROID.
     */
    public static final int XR_EYE_POSITION_COUNT_FB = 2;

    /** The size, in bytes, of a native pointer. */
    public static final int POINTER_SIZE = 8;

}
