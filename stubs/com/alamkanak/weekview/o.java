// Stand-in for the week-view calendar library (a fork with obfuscated names), which no registry
// here serves: month change listener; month is 1-12.
package com.alamkanak.weekview;

import java.util.List;

public interface o {
    List<? extends p> a(int newYear, int newMonth);
}
