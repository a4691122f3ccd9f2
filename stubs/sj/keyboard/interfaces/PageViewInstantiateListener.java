// Working replacement for sj.keyboard.interfaces.PageViewInstantiateListener (XhsEmoticonsKeyboard, not
// served): makes the view of one page.
package sj.keyboard.interfaces;

import android.view.View;
import android.view.ViewGroup;

import sj.keyboard.data.PageEntity;

public interface PageViewInstantiateListener<T extends PageEntity> {
    View instantiateItem(ViewGroup container, int position, T pageEntity);
}
