/*
 * Empty abstract base class that the presenter implementations here extend.
 */
package com.app.jdt.presenter;

public abstract class BasePresenterCompl {
}
