/*
 * Builds, at class initialization, the static list of every preference the settings screens show,
 * then groups that list into OPTIONS by section. Each entry gets its description by looking up its
 * name in SettingDefinitions.definitions, with "" when absent. Static fields initialize in textual
 * order, so all is complete before categories runs to build OPTIONS. Moving OPTIONS above all
 * would make categories iterate a null list during class init. The view models and the load
 * coroutine walk all in order, so list order is also the order in which state maps are filled.
 */
package app.settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The preference list: every core option the settings screens show (section and name in the
 * core's TOML config, title, default, range or choices), with its description from
 * SettingDefinitions; grouped by section for the screens.
 */
public final class SettingsDefaults {
    /**
     * Order here drives everything downstream: categories keeps the first-seen order of sections
     * and the order of entries inside each, and reload and the load coroutine visit preferences in
     * this sequence. A section string must match exactly to join an existing group; a new spelling
     * opens a new category where its first entry sits. Nothing checks for duplicate names, so a
     * repeated entry would appear twice in its category. Each ListChoice default here is one of
     * its own option values, for example "8" for avpack and "1.0" for time_scalar. Action entries
     * carry no default, and getActionValue falls back to "".
     */
    public static final ArrayList all = new ArrayList(Arrays.asList(
            new Bool("General", "headless", "Headless", false, desc("headless")),
            new Bool("General", "show_achievement_notification", "Show achievement notification", false, desc("show_achievement_notification")),
            new Bool("General", "staging_mode", "Staging mode", false, desc("staging_mode")),
            new Bool("General", "storage_selection_dialog", "Storage selection dialog", false, desc("storage_selection_dialog")),
            new ListChoice("Display", "postprocess_antialiasing", "Postprocess antialiasing", "", options(new ListOption("", "Off"), new ListOption("fxaa", "FXAA"), new ListOption("fxaa_extreme", "FXAA extreme")), desc("postprocess_antialiasing")),
            new Bool("Display", "postprocess_dither", "Postprocess dither", false, desc("postprocess_dither")),
            new ListChoice("Display", "postprocess_scaling_and_sharpening", "Postprocess scaling and sharpening", "bilinear", options(new ListOption("bilinear", "Bilinear"), new ListOption("cas", "AMD CAS"), new ListOption("fsr", "AMD FSR")), desc("postprocess_scaling_and_sharpening")),
            new Bool("Display", "present_letterbox", "Present letterbox", true, desc("present_letterbox")),
            new Bool("Display", "show_debug_overlay", "Show debug overlay", false, desc("show_debug_overlay")),
            new Bool("GPU", "clear_memory_page_state", "Clear memory page state", false, desc("clear_memory_page_state")),
            new Bool("GPU", "depth_float24_convert_in_pixel_shader", "Depth float24 convert in pixel shader", false, desc("depth_float24_convert_in_pixel_shader")),
            new Bool("GPU", "depth_float24_round", "Depth float24 round", false, desc("depth_float24_round")),
            new Bool("GPU", "depth_transfer_not_equal_test", "Depth transfer not equal test", true, desc("depth_transfer_not_equal_test")),
            new IntRange("GPU", "draw_resolution_scale_x", "Draw resolution scale x", 1, 1, 7, desc("draw_resolution_scale_x")),
            new IntRange("GPU", "draw_resolution_scale_y", "Draw resolution scale y", 1, 1, 7, desc("draw_resolution_scale_y")),
            new Bool("GPU", "draw_resolution_scaled_texture_offsets", "Draw resolution scaled texture offsets", true, desc("draw_resolution_scaled_texture_offsets")),
            new Bool("GPU", "execute_unclipped_draw_vs_on_cpu", "Execute unclipped draw vs on cpu", true, desc("execute_unclipped_draw_vs_on_cpu")),
            new Bool("GPU", "execute_unclipped_draw_vs_on_cpu_for_psi_render_backend", "Execute unclipped draw vs on cpu for psi render backend", true, desc("execute_unclipped_draw_vs_on_cpu_for_psi_render_backend")),
            new Bool("GPU", "execute_unclipped_draw_vs_on_cpu_with_scissor", "Execute unclipped draw vs on cpu with scissor", false, desc("execute_unclipped_draw_vs_on_cpu_with_scissor")),
            new Bool("GPU", "force_convert_quad_lists_to_triangle_lists", "Force convert quad lists to triangle lists", false, desc("force_convert_quad_lists_to_triangle_lists")),
            new Bool("GPU", "force_convert_triangle_fans_to_lists", "Force convert triangle fans to lists", false, desc("force_convert_triangle_fans_to_lists")),
            new ListChoice("GPU", "gpu", "Gpu", "vulkan", options(new ListOption("vulkan", "Vulkan"), new ListOption("null", "Null")), desc("gpu")),
            new Bool("GPU", "gpu_allow_invalid_fetch_constants", "Gpu allow invalid fetch constants", true, desc("gpu_allow_invalid_fetch_constants")),
            new Bool("GPU", "guest_display_refresh_cap", "Guest display refresh cap", true, desc("guest_display_refresh_cap")),
            new Bool("GPU", "half_pixel_offset", "Half pixel offset", true, desc("half_pixel_offset")),
            new Bool("GPU", "log_guest_driven_gpu_register_written_values", "Log guest driven gpu register written values", false, desc("log_guest_driven_gpu_register_written_values")),
            new Bool("GPU", "log_ringbuffer_kickoff_initiator_bts", "Log ringbuffer kickoff initiator bts", false, desc("log_ringbuffer_kickoff_initiator_bts")),
            new Bool("GPU", "mrt_edram_used_range_clamp_to_min", "Mrt edram used range clamp to min", true, desc("mrt_edram_used_range_clamp_to_min")),
            new Bool("GPU", "native_2x_msaa", "Native 2x msaa", true, desc("native_2x_msaa")),
            new Bool("GPU", "non_seamless_cube_map", "Non seamless cube map", true, desc("non_seamless_cube_map")),
            new ListChoice("GPU", "occlusion_query", "Occlusion query", "fake", options(new ListOption("fake", "Fake"), new ListOption("async", "Async"), new ListOption("strict", "Strict")), desc("occlusion_query")),
            new Bool("GPU", "present_render_pass_clear", "Present render pass clear", false, desc("present_render_pass_clear")),
            new Bool("GPU", "readback_memexport", "Readback memexport", true, desc("readback_memexport")),
            new ListChoice("GPU", "readback_resolve", "Readback resolve", "fast", options(new ListOption("fast", "Fast"), new ListOption("full", "Full"), new ListOption("some", "Some"), new ListOption("none", "None")), desc("readback_resolve")),
            new ListChoice("GPU", "render_target_path", "Render target path", "", options(new ListOption("", "Auto"), new ListOption("rtv", "Fixed-function"), new ListOption("fsi", "Pixel-exact")), desc("render_target_path")),
            new Bool("GPU", "resolve_resolution_scale_fill_half_pixel_offset", "Resolve resolution scale fill half pixel offset", true, desc("resolve_resolution_scale_fill_half_pixel_offset")),
            new Bool("GPU", "snorm16_render_target_full_range", "Snorm16 render target full range", true, desc("snorm16_render_target_full_range")),
            new Bool("GPU", "store_shaders", "Store shaders", true, desc("store_shaders")),
            new IntRange("GPU", "texture_cache_memory_limit_hard", "Texture cache memory limit hard", 768, 0, 4096, desc("texture_cache_memory_limit_hard")),
            new IntRange("GPU", "texture_cache_memory_limit_soft", "Texture cache memory limit soft", 384, 0, 4096, desc("texture_cache_memory_limit_soft")),
            new Bool("GPU", "trace_gpu_stream", "Trace gpu stream", false, desc("trace_gpu_stream")),
            new Bool("GPU", "value_convert_7e3_8888_reuse", "Value convert 7e3 8888 reuse", false, desc("value_convert_7e3_8888_reuse")),
            new Bool("Vulkan", "adrenotools_force_max_clocks", "Adrenotools force max clocks", false, desc("adrenotools_force_max_clocks")),
            new ListChoice("Vulkan", "turnip_debug", "Turnip debug", "", options(new ListOption("", "None"), new ListOption("sysmem", "sysmem")), desc("turnip_debug")),
            new Bool("Vulkan", "vulkan_allow_present_mode_fifo_relaxed", "Vulkan allow present mode fifo relaxed", true, desc("vulkan_allow_present_mode_fifo_relaxed")),
            new Bool("Vulkan", "vulkan_allow_present_mode_immediate", "Vulkan allow present mode immediate", true, desc("vulkan_allow_present_mode_immediate")),
            new Bool("Vulkan", "vulkan_allow_present_mode_mailbox", "Vulkan allow present mode mailbox", true, desc("vulkan_allow_present_mode_mailbox")),
            new Bool("Vulkan", "vulkan_async_skip_draws", "Vulkan async skip draws", false, desc("vulkan_async_skip_draws")),
            new Bool("Vulkan", "vulkan_cache_texture_descriptors", "Vulkan cache texture descriptors", true, desc("vulkan_cache_texture_descriptors")),
            new Bool("Vulkan", "vulkan_dynamic_pipeline_state", "Vulkan dynamic pipeline state", true, desc("vulkan_dynamic_pipeline_state")),
            new Bool("Vulkan", "vulkan_in_pass_resolve", "Vulkan in pass resolve", true, desc("vulkan_in_pass_resolve")),
            new Bool("Vulkan", "vulkan_resolve_to_texture", "Vulkan resolve to texture", false, desc("vulkan_resolve_to_texture")),
            new Bool("Vulkan", "vulkan_resolve_to_texture_promote", "Vulkan resolve to texture promote", false, desc("vulkan_resolve_to_texture_promote")),
            new Bool("Vulkan", "vulkan_resolve_to_texture_serve", "Vulkan resolve to texture serve", false, desc("vulkan_resolve_to_texture_serve")),
            new Action("Vulkan", "vulkan_lib_path", "Vulkan lib path", desc("vulkan_lib_path")),
            new Bool("Vulkan", "vulkan_log_debug_messages", "Vulkan log debug messages", false, desc("vulkan_log_debug_messages")),
            new IntRange("Vulkan", "vulkan_mid_frame_submission_draws", "Vulkan mid frame submission draws", 0, 0, 1000, desc("vulkan_mid_frame_submission_draws")),
            new IntRange("Vulkan", "vulkan_pipeline_creation_threads", "Vulkan pipeline creation threads", -1, -1, 16, desc("vulkan_pipeline_creation_threads")),
            new Bool("Vulkan", "vulkan_renderdoc_capture", "Vulkan renderdoc capture", false, desc("vulkan_renderdoc_capture")),
            new Bool("Vulkan", "vulkan_sparse_shared_memory", "Vulkan sparse shared memory", true, desc("vulkan_sparse_shared_memory")),
            new Bool("Vulkan", "vulkan_texture_descriptor_reuse_edge", "Vulkan texture descriptor reuse edge", false, desc("vulkan_texture_descriptor_reuse_edge")),
            new ListChoice("Vulkan", "vulkan_validation", "Vulkan validation", "0", options(new ListOption("0", "Off"), new ListOption("1", "Standard"), new ListOption("2", "+ Synchronization"), new ListOption("3", "+ GPU-assisted")), desc("vulkan_validation")),
            new ListChoice("APU", "apu", "Apu", "any", options(new ListOption("any", "Any"), new ListOption("aaudio", "AAudio"), new ListOption("opensles", "OpenSL ES"), new ListOption("nop", "No audio")), desc("apu")),
            new IntRange("APU", "apu_aaudio_buffer_bursts", "Apu aaudio buffer bursts", 2, 1, 16, desc("apu_aaudio_buffer_bursts")),
            new IntRange("APU", "apu_max_queued_frames", "Apu max queued frames", 16, 4, 64, desc("apu_max_queued_frames")),
            new Bool("APU", "enable_xmp", "Enable xmp", true, desc("enable_xmp")),
            new Bool("APU", "ffmpeg_verbose", "Ffmpeg verbose", false, desc("ffmpeg_verbose")),
            new Bool("APU", "mute", "Mute", false, desc("mute")),
            new Bool("APU", "use_dedicated_xma_thread", "Use dedicated xma thread", true, desc("use_dedicated_xma_thread")),
            new ListChoice("APU", "xma_decoder", "Xma decoder", "new", options(new ListOption("new", "New"), new ListOption("old", "Old"), new ListOption("master", "Master")), desc("xma_decoder")),
            new IntRange("APU", "xmp_default_volume", "Xmp default volume", 70, 0, 100, desc("xmp_default_volume")),
            new Bool("HID", "android_soft_keyboard", "Android soft keyboard", true, desc("android_soft_keyboard")),
            new ListChoice("HID", "hid", "Hid", "any", options(new ListOption("any", "Any"), new ListOption("android", "Android"), new ListOption("nop", "None")), desc("hid")),
            new Bool("Content", "allow_incompatible_title_update", "Allow incompatible title update", false, desc("allow_incompatible_title_update")),
            new Bool("Content", "allow_plugins", "Allow plugins", false, desc("allow_plugins")),
            new Bool("Content", "apply_patches", "Apply patches", true, desc("apply_patches")),
            new Bool("Content", "apply_title_update", "Apply title update", true, desc("apply_title_update")),
            new IntRange("Content", "license_mask", "License mask", 0, -1, 1, desc("license_mask")),
            new Bool("Content", "mount_cache", "Mount cache", true, desc("mount_cache")),
            new Bool("Content", "mount_scratch", "Mount scratch", false, desc("mount_scratch")),
            new ListChoice("XConfig", "avpack", "Avpack", "8", options(new ListOption("0", "SCART"), new ListOption("1", "Composite"), new ListOption("3", "Component"), new ListOption("6", "VGA"), new ListOption("8", "HDMI")), desc("avpack")),
            new Bool("XConfig", "enable_3d_mode", "Enable 3d mode", false, desc("enable_3d_mode")),
            new Bool("XConfig", "interlaced", "Interlaced", false, desc("interlaced")),
            new ListChoice("XConfig", "internal_display_resolution", "Internal display resolution", "8", options(new ListOption("0", "640x480"), new ListOption("6", "1280x720"), new ListOption("8", "1920x1080")), desc("internal_display_resolution")),
            new ListChoice("XConfig", "kernel_display_gamma_type", "Kernel display gamma type", "1", options(new ListOption("0", "Linear"), new ListOption("1", "sRGB"), new ListOption("2", "BT.709")), desc("kernel_display_gamma_type")),
            new Bool("XConfig", "use_50Hz_mode", "Use 50Hz mode", false, desc("use_50Hz_mode")),
            new IntRange("XConfig", "user_country", "User country", 103, 1, 255, desc("user_country")),
            new ListChoice("XConfig", "user_language", "User language", "1", options(new ListOption("1", "English"), new ListOption("2", "Japanese"), new ListOption("3", "German"), new ListOption("4", "French"), new ListOption("5", "Spanish"), new ListOption("6", "Italian")), desc("user_language")),
            new ListChoice("XConfig", "video_standard", "Video standard", "1", options(new ListOption("1", "NTSC"), new ListOption("2", "NTSC-J"), new ListOption("3", "PAL")), desc("video_standard")),
            new Bool("XConfig", "widescreen", "Widescreen", true, desc("widescreen")),
            new Bool("CPU", "break_condition_truncate", "Break condition truncate", false, desc("break_condition_truncate")),
            new Bool("CPU", "break_on_start", "Break on start", false, desc("break_on_start")),
            new Bool("CPU", "break_on_unimplemented_instructions", "Break on unimplemented instructions", false, desc("break_on_unimplemented_instructions")),
            new Bool("CPU", "clock_no_scaling", "Clock no scaling", false, desc("clock_no_scaling")),
            new Bool("CPU", "clock_source_raw", "Clock source raw", false, desc("clock_source_raw")),
            new Bool("CPU", "disable_context_promotion", "Disable context promotion", false, desc("disable_context_promotion")),
            new Bool("CPU", "ignore_thread_affinities", "Ignore thread affinities", false, desc("ignore_thread_affinities")),
            new Bool("CPU", "ignore_thread_priorities", "Ignore thread priorities", false, desc("ignore_thread_priorities")),
            new Bool("CPU", "inline_mmio_access", "Inline mmio access", true, desc("inline_mmio_access")),
            new Bool("CPU", "store_all_context_values", "Store all context values", false, desc("store_all_context_values")),
            new ListChoice("CPU", "time_scalar", "Time scalar", "1.0", options(new ListOption("0.5", "0.5x"), new ListOption("1.0", "1x"), new ListOption("2.0", "2x")), desc("time_scalar")),
            new Bool("CPU", "trace_function_coverage", "Trace function coverage", false, desc("trace_function_coverage")),
            new Bool("CPU", "trace_function_references", "Trace function references", false, desc("trace_function_references")),
            new Bool("CPU", "validate_hir", "Validate hir", false, desc("validate_hir")),
            new Bool("Memory", "ignore_offset_for_ranged_allocations", "Ignore offset for ranged allocations", false, desc("ignore_offset_for_ranged_allocations")),
            new IntRange("Memory", "mmap_address_high", "Mmap address high", 32, 1, 124, desc("mmap_address_high")),
            new Bool("Memory", "protect_on_release", "Protect on release", false, desc("protect_on_release")),
            new Bool("Memory", "protect_zero", "Protect zero", true, desc("protect_zero")),
            new Bool("Memory", "scribble_heap", "Scribble heap", false, desc("scribble_heap")),
            new Bool("Memory", "writable_executable_memory", "Writable executable memory", false, desc("writable_executable_memory")),
            new Bool("Kernel", "kernel_cert_monitor", "Kernel cert monitor", false, desc("kernel_cert_monitor")),
            new Bool("Kernel", "kernel_debug_monitor", "Kernel debug monitor", false, desc("kernel_debug_monitor")),
            new Bool("Kernel", "kernel_pix", "Kernel pix", false, desc("kernel_pix")),
            new Bool("Kernel", "log_high_frequency_kernel_calls", "Log high frequency kernel calls", false, desc("log_high_frequency_kernel_calls")),
            new Bool("Kernel", "log_string_format_kernel_calls", "Log string format kernel calls", false, desc("log_string_format_kernel_calls")),
            new Action("Logging", "dump_session_logs", "Dump session logs", desc("dump_session_logs")),
            new Bool("Logging", "flush_log", "Flush log", false, desc("flush_log")),
            new IntRange("Logging", "log_level", "Log level", 2, 0, 3, desc("log_level")),
            new IntRange("Logging", "log_sessions_keep", "Log sessions keep", 5, 0, 50, desc("log_sessions_keep"))));

    /** One category per config section, in list order. */
    public static final List OPTIONS = categories();

    /**
     * Private and empty: the class only holds static members and is never instantiated.
     */
    private SettingsDefaults() {
    }

    /**
     * Runs once per entry while all is being built, so it triggers SettingDefinitions
     * initialization during this class's own static init.
     */
    private static String desc(String name) {
        // The lookup uses the bare option name, not the section, so two options sharing a name in
        // different sections would get the same description.
        String desc = (String) ((Map) SettingDefinitions.definitions).get(name);
        // A name missing from definitions yields "" rather than null, so every preference carries
        // a non-null description.
        return desc != null ? desc : "";
    }

    private static ArrayList options(ListOption... options) {
        // Copies into a new ArrayList, so the options list is growable and does not share storage
        // with the varargs array.
        return new ArrayList(Arrays.asList(options));
    }

    /**
     * Groups all by section in one pass, then turns each group into a SettingsCategory. The result
     * has twelve categories: General, Display, GPU, Vulkan, APU, HID, Content, XConfig, CPU,
     * Memory, Kernel, Logging. They follow the order in which each section first appears in all.
     */
    private static List categories() {
        // LinkedHashMap keeps sections in insertion order; a plain HashMap would shuffle the
        // categories on screen.
        LinkedHashMap sections = new LinkedHashMap();
        for (Object item : all) {
            Preference preference = (Preference) item;
            // Get-or-create: the first preference of a section creates its list, and later ones
            // append. Example: "Display" is created at postprocess_antialiasing and ends with five
            // entries, through show_debug_overlay.
            ArrayList list = (ArrayList) sections.get(preference.getSection());
            if (list == null) {
                list = new ArrayList();
                sections.put(preference.getSection(), list);
            }
            list.add(preference);
        }
        ArrayList result = new ArrayList();
        // Iterates in insertion order, so the General category, first seen at headless, is always
        // at index 0 of the result.
        for (Object entry : sections.entrySet()) {
            Map.Entry section = (Map.Entry) entry;
            // Passes the grouping ArrayList itself, not a copy, to the category.
            result.add(new SettingsCategory((String) section.getKey(), (List) section.getValue()));
        }
        return result;
    }
}
