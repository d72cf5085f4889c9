// Stands in for the activity of the .NET game host (the C# game, not in this repository): a plain
// full-screen activity with only its content frame, the activity that the bridges are given.
package host;

import android.app.Activity;

public class HostActivity extends Activity {
}
