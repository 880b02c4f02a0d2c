/*
 * Builds an Apollo GraphQL query that asks for one sale and fetches its product variants twice,
 * under the aliases tags and exitTags. Both lists share the promoCode variable but take different
 * tag values. The query object supplies the minified document, its operation id and its defined
 * variables to OperationRequestBodyComposer to build the request. SimpleOperationResponseParser
 * turns the reply into a typed tree through responseFieldMapper: Data, then Sale, then Tag or
 * ExitTag, then Fragments, then ProductVariant. In every nested class, read and marshaller index
 * the same SELECTIONS array, so the order of its entries must match the order in which fields are
 * read and written.
 */
package pl.lanvovio.dietandtraining.sale

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import java.io.IOException
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import pl.lanvovio.dietandtraining.navigation.ProductVariant
import okio.ByteString

/**
 * Each Input defaults to absent. An absent Input is left out of the request, while a defined Input
 * whose value is null is still written, as an explicit null.
 */
class ProductVariantsQuery(
  val promoCode: Input<String> = Input.absent(),
  val tag: Input<String> = Input.absent(),
  val exitTag: Input<String> = Input.absent()
) : Query<ProductVariantsQuery.Data, ProductVariantsQuery.Data, Operation.Variables> {
  /**
   * The marshaller and valueMap use the same defined checks, so both emit the same set of keys.
   * For example, with only promoCode defined, valueMap returns {"promoCode": value}, and tag and
   * exitTag are missing rather than null.
   */
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        if (promoCode.defined) {
          writer.writeString("promoCode", promoCode.value)
        }
        if (tag.defined) {
          writer.writeString("tag", tag.value)
        }
        if (exitTag.defined) {
          writer.writeString("exitTag", exitTag.value)
        }
      }
    }

    override fun valueMap(): Map<String, Any?> {
      val map = mutableMapOf<String, Any?>()
      if (promoCode.defined) {
        map["promoCode"] = promoCode.value
      }
      if (tag.defined) {
        map["tag"] = tag.value
      }
      if (exitTag.defined) {
        map["exitTag"] = exitTag.value
      }
      return map
    }
  }

  /**
   * Passes the caller's persisted-query and document flags straight to the composer, together with
   * this query's variables and document.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Constant identifier for this operation. The composer reads it together with queryDocument when
   * it builds the body.
   */
  override fun operationId(): String =
      "624d065baaaeb62ca7c2a8befa82e5fa67d29eaf07ec88d599e94eb7853da1bd"

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Default body: persisted queries off, document included and default scalar adapters. The next
   * overload changes only the adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false,
      true, scalarTypeAdapters)

  /**
   * Every other parse overload ends here. The parser drives responseFieldMapper, which builds Data
   * from the JSON.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  /**
   * Wraps the bytes in a new okio Buffer so that the BufferedSource overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(okio.Buffer().write(byteString),
      scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is used both as the raw and as the wrapped type, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.read(responseReader)
  }

  override fun toString(): String =
      "ProductVariantsQuery(promoCode=$promoCode, tag=$tag, exitTag=$exitTag)"

  /**
   * Equality and hashing depend only on the three Inputs, so two queries built from equal inputs
   * compare equal and hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductVariantsQuery) return false

    if (promoCode != other.promoCode) return false
    if (tag != other.tag) return false
    if (exitTag != other.exitTag) return false

    return true
  }

  override fun hashCode(): Int {
    var result = promoCode.hashCode()
    result = 31 * result + tag.hashCode()
    result = 31 * result + exitTag.hashCode()
    return result
  }

  /**
   * Root of the response. The sale field is declared optional (the true in forObject), so sale is
   * null when the server returns null for it.
   */
  class Data(val sale: Sale?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // When sale is null, no nested marshaller exists, and null is written for the field.
        writer.writeObject(SELECTIONS[0], sale?.marshaller())
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (sale != other.sale) return false

      return true
    }

    override fun hashCode(): Int {
      // Kotlin's hashCode on a nullable receiver gives 0 for null, so a Data with no sale hashes
      // to 0.
      return sale.hashCode()
    }

    override fun toString(): String = "Data(sale=$sale)"

    companion object {
      val SELECTIONS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("sale", "sale", null, true, null)
      )

      /**
       * Reads the single optional sale object. The lambda runs only when the object is present, so
       * a missing sale yields Data(null).
       */
      fun read(reader: ResponseReader): Data = reader.run {
        val sale = readObject(SELECTIONS[0]) { reader ->
          Sale.read(reader)
        }

        Data(sale)
      }
    }
  }

  /**
   * Holds both aliased variant lists. Either list is null when the server returns null for it.
   */
  class Sale(
    val typename: String,
    val tags: List<Tag>?,
    val exitTags: List<ExitTag>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(SELECTIONS[0], typename)
        // A null list skips the loop through list?.forEach, so no items are written for it.
        writer.writeList(SELECTIONS[1], tags) { list, listItemWriter ->
          list?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
        writer.writeList(SELECTIONS[2], exitTags) { list, listItemWriter ->
          list?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Sale) return false

      if (typename != other.typename) return false
      if (tags != other.tags) return false
      if (exitTags != other.exitTags) return false

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + (tags?.hashCode() ?: 0)
      result = 31 * result + (exitTags?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "Sale(__typename=$typename, tags=$tags, exitTags=$exitTags)"

    companion object {
      /**
       * Both list entries query the server field productVariants under different response names.
       * The argument maps refer to variables by name and are resolved from this query's variables.
       * For exitTags, the server's tag argument takes the exitTag variable, so one request can
       * return two differently filtered lists.
       */
      val SELECTIONS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
              null),
          ResponseField.forList("tags", "productVariants", mapOf("promoCode" to mapOf("kind" to "Variable",
                  "variableName" to "promoCode"), "tag" to mapOf("kind" to "Variable", "variableName"
                  to "tag")), true, null),
          ResponseField.forList("exitTags", "productVariants", mapOf("promoCode" to mapOf("kind" to "Variable",
                  "variableName" to "promoCode"), "tag" to mapOf("kind" to "Variable",
              "variableName" to "exitTag")), true, null)
      )

      /**
       * __typename is required, so the !! throws if it is missing. Each list may be null as a
       * whole, but the map { it!! } throws a NullPointerException if any single item in a returned
       * list is null.
       */
      fun read(reader: ResponseReader): Sale = reader.run {
        val typename = readString(SELECTIONS[0])!!
        val tags = readList(SELECTIONS[1]) { reader ->
          reader.readObject { reader ->
            Tag.read(reader)
          }
        }?.map { it!! }
        val exitTags = readList(SELECTIONS[2]) { reader ->
          reader.readObject { reader ->
            ExitTag.read(reader)
          }
        }?.map { it!! }

        Sale(typename, tags, exitTags)
      }
    }
  }

  /**
   * One entry of the tags list. Its fields besides __typename come from the ProductVariant
   * fragment, held in fragments.
   */
  class Tag(
    val typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(SELECTIONS[0], typename)
        // The fragment writes into the same writer as __typename, so its fields go into the same
        // JSON object, not a nested one.
        fragments.marshaller().marshal(writer)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Tag) return false

      if (typename != other.typename) return false
      if (fragments != other.fragments) return false

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String = "Tag(__typename=$typename, fragments=$fragments)"

    companion object {
      val SELECTIONS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
              null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments.read gets this same reader, so the fragment's fields are taken from the same
       * JSON object that supplied __typename.
       */
      fun read(reader: ResponseReader): Tag = reader.run {
        val typename = readString(SELECTIONS[0])!!
        val fragments = Fragments.read(this)

        Tag(typename, fragments)
      }
    }

    /**
     * Wraps the ProductVariant fragment data for a Tag. Equality, hashing and text output all use
     * that one value.
     */
    class Fragments(val productVariant: ProductVariant) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(productVariant.marshaller())
        }
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false

        if (productVariant != other.productVariant) return false

        return true
      }

      override fun hashCode(): Int {
        return productVariant.hashCode()
      }

      override fun toString(): String = "Fragments(productVariant=$productVariant)"

      companion object {
        /**
         * The fragment entry is keyed on __typename, the field the reader uses when it decides
         * whether to call the fragment lambda.
         */
        val SELECTIONS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! makes a missing fragment a NullPointerException, so every Tag that reads without
         * error carries a ProductVariant.
         */
        fun read(reader: ResponseReader): Fragments = reader.run {
          val productVariant = readFragment(SELECTIONS[0]) { reader ->
            ProductVariant.read(reader)
          }!!

          Fragments(productVariant)
        }
      }
    }
  }

  /**
   * Same shape and reading steps as Tag, kept as a separate type so that exitTags items stay
   * distinct from tags items.
   */
  class ExitTag(
    val typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(SELECTIONS[0], typename)
        // As in Tag, the fragment fields are written beside __typename in the same object.
        fragments.marshaller().marshal(writer)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ExitTag) return false

      if (typename != other.typename) return false
      if (fragments != other.fragments) return false

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String = "ExitTag(__typename=$typename, fragments=$fragments)"

    companion object {
      val SELECTIONS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
              null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * As in Tag.read, __typename must be present, and the fragment is read from the same reader.
       */
      fun read(reader: ResponseReader): ExitTag = reader.run {
        val typename = readString(SELECTIONS[0])!!
        val fragments = Fragments.read(this)

        ExitTag(typename, fragments)
      }
    }

    /**
     * ProductVariant holder for an ExitTag, built in the same way as Tag.Fragments.
     */
    class Fragments(val productVariant: ProductVariant) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(productVariant.marshaller())
        }
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false

        if (productVariant != other.productVariant) return false

        return true
      }

      override fun hashCode(): Int {
        return productVariant.hashCode()
      }

      override fun toString(): String = "Fragments(productVariant=$productVariant)"

      companion object {
        val SELECTIONS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Throws through !! when the fragment is missing, so an ExitTag never holds a null
         * productVariant.
         */
        fun read(reader: ResponseReader): Fragments = reader.run {
          val productVariant = readFragment(SELECTIONS[0]) { reader ->
            ProductVariant.read(reader)
          }!!

          Fragments(productVariant)
        }
      }
    }
  }

  /**
   * The document declares all three variables as nullable String, matching the three Input
   * parameters. Both aliases spread the one ProductVariant fragment, which is why Tag and ExitTag
   * read the same fragment type.
   */
  companion object {
    // The document is minified before it is sent with the request.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query ProductVariantsQuery(\$promoCode: String, \$tag: String, \$exitTag: String) {\n  sale {\n    __typename\n    tags: productVariants(promoCode: \$promoCode, tag: \$tag) {\n      __typename\n      ...ProductVariant\n    }\n    exitTags: productVariants(promoCode: \$promoCode, tag: \$exitTag) {\n      __typename\n      ...ProductVariant\n    }\n  }\n}\nfragment ProductVariant on SaleProductVariant {\n  __typename\n  id\n  name\n  variantName\n  purchaseId\n  shortPromo\n  saleProduct {\n    __typename\n    type\n    productCardTitle\n    lengthLabel\n    duration\n    trialDuration\n    isBestseller\n    isSubscription\n    shortDescription\n    longDescription\n    category {\n      __typename\n      name\n    }\n    price {\n      __typename\n      regular {\n        __typename\n        amount\n        currency\n      }\n    }\n  }\n}"
    )

    /**
     * The returned name is the same as the operation name declared after query in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ProductVariantsQuery"
    }
  }
}
