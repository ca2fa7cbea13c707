/*
 * Declares an empty package-private class with no fields, methods or behavior.
 */
package com.belteza.pdfviewer.ui.views.pagecurl;

class PageCurlReserved {}
