/*
 * Holds one GraphQL fragment result for a sale product variant as a tree of immutable objects, and
 * converts that tree to and from Apollo's response reader and writer. Each class keeps a private
 * companion array of ResponseField descriptors. Its read pulls values from a ResponseReader by
 * index into that array, and its marshaller writes them back under the same indices, so the array,
 * read, marshaller and constructor must stay in step. Nested objects are read by handing their own
 * read to readObject and written by nesting their marshaller. Fields marked non-optional are
 * forced with !! on read, so a missing value there throws.
 */
package pl.lanvovio.dietandtraining.navigation

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Top of the tree. Only typename and saleProduct are non-null; every other scalar may be absent in
 * the response and is kept as null.
 */
class ProductVariant(
  val typename: String,
  val id: Int?,
  val name: String?,
  val variantName: String?,
  val purchaseId: String?,
  val shortPromo: String?,
  val saleProduct: SaleProduct
) {
  /**
   * Writes each property under the descriptor at the same index that read uses, 0 for __typename
   * through 6 for saleProduct. Changing the order here without changing the fields array would
   * write values under the wrong names.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(fields[0], typename)
    writer.writeInt(fields[1], id)
    writer.writeString(fields[2], name)
    writer.writeString(fields[3], variantName)
    writer.writeString(fields[4], purchaseId)
    writer.writeString(fields[5], shortPromo)
    // saleProduct is non-null, so its marshaller is always built and nested here as a child
    // object.
    writer.writeObject(fields[6], saleProduct.marshaller())
  }

  /**
   * Value equality across all seven properties, checked in declaration order. The first mismatch
   * returns false, and nested objects are compared through their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ProductVariant) {
      return false
    }

    if (typename != other.typename) {
      return false
    }

    if (id != other.id) {
      return false
    }

    if (name != other.name) {
      return false
    }

    if (variantName != other.variantName) {
      return false
    }

    if (purchaseId != other.purchaseId) {
      return false
    }

    if (shortPromo != other.shortPromo) {
      return false
    }

    if (saleProduct != other.saleProduct) {
      return false
    }

    return true
  }

  /**
   * Folds each property with the usual 31 multiplier, and a null property adds 0. With all five
   * nullable fields null, the result is 31^6 * typename.hashCode() + saleProduct.hashCode(), with
   * Int overflow wrapping silently.
   */
  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + (id?.hashCode() ?: 0)
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (variantName?.hashCode() ?: 0)
    result = 31 * result + (purchaseId?.hashCode() ?: 0)
    result = 31 * result + (shortPromo?.hashCode() ?: 0)
    result = 31 * result + saleProduct.hashCode()
    return result
  }

  /**
   * Labels typename as __typename so the output matches the GraphQL field name rather than the
   * Kotlin property.
   */
  override fun toString(): String {
    return "ProductVariant(__typename=$typename, id=$id, name=$name, variantName=$variantName, purchaseId=$purchaseId, shortPromo=$shortPromo, saleProduct=$saleProduct)"
  }

  /**
   * The product being sold. duration, trialDuration and price are required by the descriptors;
   * category and the text and flag fields may be null.
   */
  class SaleProduct(
    val typename: String,
    val type: String?,
    val productCardTitle: String?,
    val lengthLabel: String?,
    val duration: Int,
    val trialDuration: Int,
    val isBestseller: Boolean?,
    val isSubscription: Boolean?,
    val shortDescription: String?,
    val longDescription: String?,
    val category: Category?,
    val price: Price
  ) {
    /**
     * Writes all twelve descriptors in index order, nesting the marshallers of category and price.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(fields[0], typename)
      writer.writeString(fields[1], type)
      writer.writeString(fields[2], productCardTitle)
      writer.writeString(fields[3], lengthLabel)
      writer.writeInt(fields[4], duration)
      writer.writeInt(fields[5], trialDuration)
      writer.writeBoolean(fields[6], isBestseller)
      writer.writeBoolean(fields[7], isSubscription)
      writer.writeString(fields[8], shortDescription)
      writer.writeString(fields[9], longDescription)
      // When category is null, the safe call yields a null marshaller, so the field is written as
      // a null object instead of failing.
      writer.writeObject(fields[10], category?.marshaller())
      writer.writeObject(fields[11], price.marshaller())
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is SaleProduct) {
        return false
      }

      if (typename != other.typename) {
        return false
      }

      if (type != other.type) {
        return false
      }

      if (productCardTitle != other.productCardTitle) {
        return false
      }

      if (lengthLabel != other.lengthLabel) {
        return false
      }

      // duration and trialDuration are non-null Ints, so this is a plain numeric comparison with
      // no null case.
      if (duration != other.duration) {
        return false
      }

      if (trialDuration != other.trialDuration) {
        return false
      }

      if (isBestseller != other.isBestseller) {
        return false
      }

      if (isSubscription != other.isSubscription) {
        return false
      }

      if (shortDescription != other.shortDescription) {
        return false
      }

      if (longDescription != other.longDescription) {
        return false
      }

      if (category != other.category) {
        return false
      }

      if (price != other.price) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + (type?.hashCode() ?: 0)
      result = 31 * result + (productCardTitle?.hashCode() ?: 0)
      result = 31 * result + (lengthLabel?.hashCode() ?: 0)
      // Ints are added directly because an Int's hash code is its own value, e.g. a duration of 30
      // adds exactly 30.
      result = 31 * result + duration
      result = 31 * result + trialDuration
      result = 31 * result + (isBestseller?.hashCode() ?: 0)
      result = 31 * result + (isSubscription?.hashCode() ?: 0)
      result = 31 * result + (shortDescription?.hashCode() ?: 0)
      result = 31 * result + (longDescription?.hashCode() ?: 0)
      // A missing category contributes 0, the same as the nullable scalars.
      result = 31 * result + (category?.hashCode() ?: 0)
      result = 31 * result + price.hashCode()
      return result
    }

    override fun toString(): String {
      return "SaleProduct(__typename=$typename, type=$type, productCardTitle=$productCardTitle, lengthLabel=$lengthLabel, duration=$duration, trialDuration=$trialDuration, isBestseller=$isBestseller, isSubscription=$isSubscription, shortDescription=$shortDescription, longDescription=$longDescription, category=$category, price=$price)"
    }

    /**
     * Descriptor order here defines the indices used by both read and marshaller.
     */
    companion object {
      /**
       * The arguments are the response name, field name, field arguments (none), the optional flag
       * and conditions (none). An optional flag of false marks the fields that read forces with
       * !!.
       */
      private val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("type", "type", null, true, null),
        ResponseField.forString("productCardTitle", "productCardTitle", null, true, null),
        ResponseField.forString("lengthLabel", "lengthLabel", null, true, null),
        ResponseField.forInt("duration", "duration", null, false, null),
        ResponseField.forInt("trialDuration", "trialDuration", null, false, null),
        ResponseField.forBoolean("isBestseller", "isBestseller", null, true, null),
        ResponseField.forBoolean("isSubscription", "isSubscription", null, true, null),
        ResponseField.forString("shortDescription", "shortDescription", null, true, null),
        ResponseField.forString("longDescription", "longDescription", null, true, null),
        ResponseField.forObject("category", "category", null, true, null),
        ResponseField.forObject("price", "price", null, false, null)
      )

      /**
       * Reads the values in descriptor order. __typename, duration, trialDuration and price are
       * forced non-null, so a response missing any of them throws a NullPointerException here.
       */
      fun read(reader: ResponseReader): SaleProduct {
        val __typename = reader.readString(fields[0])!!
        val type = reader.readString(fields[1])
        val productCardTitle = reader.readString(fields[2])
        val lengthLabel = reader.readString(fields[3])
        val duration = reader.readInt(fields[4])!!
        val trialDuration = reader.readInt(fields[5])!!
        val isBestseller = reader.readBoolean(fields[6])
        val isSubscription = reader.readBoolean(fields[7])
        val shortDescription = reader.readString(fields[8])
        val longDescription = reader.readString(fields[9])
        // category is not forced, so an absent or null category object stays null.
        val category = reader.readObject<Category>(fields[10]) {
          Category.read(it)
        }

        // readObject passes a reader scoped to the nested object into the lambda, which delegates
        // to Price.read.
        val price = reader.readObject<Price>(fields[11]) {
          Price.read(it)
        }!!

        return SaleProduct(__typename, type, productCardTitle, lengthLabel, duration, trialDuration,
            isBestseller, isSubscription, shortDescription, longDescription, category, price)
      }
    }
  }

  /**
   * Category requires both fields, so an object with a null name cannot be built by read.
   */
  class Category(
    val typename: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(fields[0], typename)
      writer.writeString(fields[1], name)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Category) {
        return false
      }

      if (typename != other.typename) {
        return false
      }

      if (name != other.name) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + name.hashCode()
      return result
    }

    override fun toString(): String {
      return "Category(__typename=$typename, name=$name)"
    }

    companion object {
      private val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Both values are forced, so a category object in the response without a name throws instead
       * of yielding a partial Category.
       */
      fun read(reader: ResponseReader): Category {
        val __typename = reader.readString(fields[0])!!
        val name = reader.readString(fields[1])!!

        return Category(__typename, name)
      }
    }
  }

  /**
   * Wraps exactly one Regular price; neither field may be null.
   */
  class Price(
    val typename: String,
    val regular: Regular
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(fields[0], typename)
      writer.writeObject(fields[1], regular.marshaller())
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Price) {
        return false
      }

      if (typename != other.typename) {
        return false
      }

      if (regular != other.regular) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + regular.hashCode()
      return result
    }

    override fun toString(): String {
      return "Price(__typename=$typename, regular=$regular)"
    }

    companion object {
      private val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("regular", "regular", null, false, null)
      )

      /**
       * Both fields are non-optional, so a price without a regular entry fails at the !! below.
       */
      fun read(reader: ResponseReader): Price {
        val __typename = reader.readString(fields[0])!!
        val regular = reader.readObject<Regular>(fields[1]) {
          Regular.read(it)
        }!!

        return Price(__typename, regular)
      }
    }
  }

  /**
   * Amount and currency are both nullable, so a price may arrive with no amount or no currency.
   */
  class Regular(
    val typename: String,
    val amount: Double?,
    val currency: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(fields[0], typename)
      // writeDouble accepts the nullable amount, so a null amount is written as null.
      writer.writeDouble(fields[1], amount)
      writer.writeString(fields[2], currency)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Regular) {
        return false
      }

      if (typename != other.typename) {
        return false
      }

      if (amount != other.amount) {
        return false
      }

      if (currency != other.currency) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      // A null amount or currency adds 0, so Regular with both null hashes as 31 * 31 *
      // typename.hashCode().
      result = 31 * result + (amount?.hashCode() ?: 0)
      result = 31 * result + (currency?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Regular(__typename=$typename, amount=$amount, currency=$currency)"
    }

    companion object {
      private val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, true, null),
        ResponseField.forString("currency", "currency", null, true, null)
      )

      /**
       * Only __typename is forced here; amount and currency are taken as returned, null included.
       */
      fun read(reader: ResponseReader): Regular {
        val __typename = reader.readString(fields[0])!!
        val amount = reader.readDouble(fields[1])
        val currency = reader.readString(fields[2])

        return Regular(__typename, amount, currency)
      }
    }
  }

  /**
   * Descriptors and entry points for the top-level ProductVariant.
   */
  companion object {
    /**
     * Index 6 is the only nested object at this level and, like __typename, is non-optional.
     */
    private val fields: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, true, null),
      ResponseField.forString("name", "name", null, true, null),
      ResponseField.forString("variantName", "variantName", null, true, null),
      ResponseField.forString("purchaseId", "purchaseId", null, true, null),
      ResponseField.forString("shortPromo", "shortPromo", null, true, null),
      ResponseField.forObject("saleProduct", "saleProduct", null, false, null)
    )

    /**
     * Entry point for parsing: reads the scalars in descriptor order, then builds the whole nested
     * SaleProduct tree through the chained read functions.
     */
    fun read(reader: ResponseReader): ProductVariant {
      val __typename = reader.readString(fields[0])!!
      val id = reader.readInt(fields[1])
      val name = reader.readString(fields[2])
      val variantName = reader.readString(fields[3])
      val purchaseId = reader.readString(fields[4])
      val shortPromo = reader.readString(fields[5])
      // saleProduct is required, so the !! turns a missing product into an exception rather than a
      // ProductVariant with no product.
      val saleProduct = reader.readObject<SaleProduct>(fields[6]) {
        SaleProduct.read(it)
      }!!

      return ProductVariant(__typename, id, name, variantName, purchaseId, shortPromo, saleProduct)
    }

    /**
     * GraphQL fragment text whose selection mirrors this class tree level by level. A field added
     * here also needs a descriptor, a read step, a marshaller write and a constructor parameter in
     * the matching class.
     */
    private val fragmentText: String = ("fragment ProductVariant on SaleProductVariant {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "  variantName\n"
        + "  purchaseId\n"
        + "  shortPromo\n"
        + "  saleProduct {\n"
        + "    __typename\n"
        + "    type\n"
        + "    productCardTitle\n"
        + "    lengthLabel\n"
        + "    duration\n"
        + "    trialDuration\n"
        + "    isBestseller\n"
        + "    isSubscription\n"
        + "    shortDescription\n"
        + "    longDescription\n"
        + "    category {\n"
        + "      __typename\n"
        + "      name\n"
        + "    }\n"
        + "    price {\n"
        + "      __typename\n"
        + "      regular {\n"
        + "        __typename\n"
        + "        amount\n"
        + "        currency\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}")
  }
}
