/*
 * File-private zero-argument function object whose invoke does nothing and returns Unit.
 */
package com.valmerix.app.ui.common

private object NotificationCardNoOp : () -> Unit { override fun invoke() {} }
