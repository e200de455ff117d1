/*
 * Reports which loader this build targets by always returning the fixed string "fabric".
 */
package architectury_inject_autofeedanimals_common_fd8c3293d0144208962d5cc4f198ee42_8fddbb30fe7744f97bb3a336354768b12e7c50a029f40e059eade9d92604a73dAutoFeedAnimalscommon100devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
