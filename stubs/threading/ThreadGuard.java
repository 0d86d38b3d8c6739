// zxing-android-embedded's main-thread check (Util) under the name the scanner fork uses.
package threading;

public class ThreadGuard extends com.journeyapps.barcodescanner.Util {
}
