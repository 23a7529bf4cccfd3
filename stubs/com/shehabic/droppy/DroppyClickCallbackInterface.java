// Stand-in for the Droppy popup menu library, which no registry here serves: item click callback.
package com.shehabic.droppy;

import android.view.View;

public interface DroppyClickCallbackInterface {
    void call(View v, int id);
}
