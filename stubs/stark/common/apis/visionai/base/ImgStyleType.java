// Stand-in for the maker's AI image style names.
package stark.common.apis.visionai.base;

public enum ImgStyleType {
    jzcartoon,
    watercolor_cartoon
}
