// Stand-in for androidx.core's ViewPropertyAnimatorListener under its shrunk name.
package d.h.l;

import androidx.core.view.ViewPropertyAnimatorListener;

public interface u extends ViewPropertyAnimatorListener {
}
